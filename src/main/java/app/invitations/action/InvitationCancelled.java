package app.invitations.action;

/**
 * Field-less singleton action, distinguished from its siblings only by type.
 */
public final class InvitationCancelled extends InvitationAction {

    public static final InvitationCancelled INSTANCE = new InvitationCancelled();

}
