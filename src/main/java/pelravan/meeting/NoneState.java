/*
 * A state with no data, shared as the single INSTANCE.
 */
package pelravan.meeting;

public final class NoneState extends BaseState {

    public static final NoneState INSTANCE = new NoneState();

}
