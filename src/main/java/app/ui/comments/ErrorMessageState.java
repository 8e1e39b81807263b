/*
 * Singleton discussion state with no fields; compared by identity.
 */
package app.ui.comments;

public final class ErrorMessageState extends DiscussionState {

    public static final ErrorMessageState INSTANCE = new ErrorMessageState();
}
