/*
 * A stateless join-event action, used through its single shared instance.
 */
package joinevent;

public final class JoinEventLoadingAction extends JoinEventAction {

    public static final JoinEventLoadingAction instance = new JoinEventLoadingAction();
}
