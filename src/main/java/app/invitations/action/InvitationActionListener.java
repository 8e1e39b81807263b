package app.invitations.action;

/**
 * Declares no methods, so it serves purely as a type.
 */
public interface InvitationActionListener {

}
