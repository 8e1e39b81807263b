package joinevent;

/**
 * A stateless action shared as a single instance.
 */
public final class JoinEventRetryAction extends JoinEventAction {

    public static final JoinEventRetryAction instance = new JoinEventRetryAction();

    /** The same instance under the name the join view model reads. */
    public static final JoinEventRetryAction INSTANCE = instance;
}
