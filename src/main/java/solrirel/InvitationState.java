package solrirel;

/**
 * Base type for invitation states; the subclasses use codes 0 to 3.
 */
public abstract class InvitationState {

    public final int code;

    public InvitationState(int code) {
        this.code = code;
    }
}
