package app.invitations.action;

/**
 * Field-less singleton action, distinguished from its siblings only by type.
 */
public final class InvitationExpired extends InvitationAction {

    public static final InvitationExpired INSTANCE = new InvitationExpired();

}
