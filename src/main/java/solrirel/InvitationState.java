package solrirel;

/**
 * Base type for invitation states; the subclasses use codes 0 to 3.
 */
public abstract class InvitationState {

    public final int code;

    public InvitationState(int code) {
        this.code = code;
    }

    /** The state's code (0 sent, 1 received, 2 and 3 section headers): the list's view type. */
    public final int getCode() {
        return this.code;
    }
}
