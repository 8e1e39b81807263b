/*
 * Stateless singleton discussion state, compared by identity.
 */
package app.ui.comments;

public final class EmptyState extends DiscussionState {

    public static final EmptyState INSTANCE = new EmptyState();
}
