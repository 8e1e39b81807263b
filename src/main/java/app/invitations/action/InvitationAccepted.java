package app.invitations.action;

/**
 * Shared instance posted by InvitationResponseObserver when its kind is 0.
 */
public final class InvitationAccepted extends InvitationAction {

    public static final InvitationAccepted INSTANCE = new InvitationAccepted();

}
