/*
 * Inbox state with no data, used through its single shared instance.
 */
package ui.inbox;

public final class InboxEmptyState extends InboxState {
    public static final InboxEmptyState instance = new InboxEmptyState();
}
