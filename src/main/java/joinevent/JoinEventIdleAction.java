/*
 * A stateless join-event action, used through its single shared instance.
 */
package joinevent;

public final class JoinEventIdleAction extends JoinEventAction {

    public static final JoinEventIdleAction instance = new JoinEventIdleAction();
}
