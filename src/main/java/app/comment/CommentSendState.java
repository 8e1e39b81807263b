package app.comment;

/**
 * What changed on a comment row (its text, its author's name, or whether it has been sent), handed
 * to the comment list as an update payload.
 */
public abstract class CommentSendState {
}
