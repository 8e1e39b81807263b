/*
 * Stateless singleton discussion state; a single instance, compared by identity.
 */
package app.ui.comments;

public final class RetryState extends DiscussionState {

    public static final RetryState INSTANCE = new RetryState();
}
