/*
 * Stateless inbox state used through its one shared instance, compared by identity.
 */
package ui.inbox;

public final class InboxRefreshingState extends InboxState {
    public static final InboxRefreshingState instance = new InboxRefreshingState();
}
