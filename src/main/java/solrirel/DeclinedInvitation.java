/*
 * Singleton invitation state with code 3, shared through instance.
 */
package solrirel;

public final class DeclinedInvitation extends InvitationState {

    public static final DeclinedInvitation instance = new DeclinedInvitation();

    public DeclinedInvitation() {
        super(3);
    }
}
