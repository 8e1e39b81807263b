/*
 * Singleton invitation state with code 2, shared through instance.
 */
package solrirel;

public final class AcceptedInvitation extends InvitationState {

    public static final AcceptedInvitation instance = new AcceptedInvitation();

    public AcceptedInvitation() {
        super(2);
    }
}
