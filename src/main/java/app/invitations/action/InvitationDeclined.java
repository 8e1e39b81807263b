package app.invitations.action;

/**
 * Shared instance posted by InvitationResponseObserver for any kind except 0.
 */
public final class InvitationDeclined extends InvitationAction {

    public static final InvitationDeclined INSTANCE = new InvitationDeclined();

}
