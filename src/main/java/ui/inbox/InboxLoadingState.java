/*
 * Stateless inbox state with one shared instance, compared by identity.
 */
package ui.inbox;

public final class InboxLoadingState extends InboxState {
    public static final InboxLoadingState instance = new InboxLoadingState();
}
