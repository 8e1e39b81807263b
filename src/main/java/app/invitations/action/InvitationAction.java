package app.invitations.action;

/**
 * Abstract base with no members; subclasses differ only by type.
 */
public abstract class InvitationAction {

}
