/*
 * One shared state object that marks a finished send and carries no data.
 */
package unavailability;

public final class SendSuccess extends SendState {

    public static final SendSuccess INSTANCE = new SendSuccess();
}
