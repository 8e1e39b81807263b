/*
 * Stateless inbox state exposed through a single shared instance.
 */
package ui.inbox;

public final class InboxNoThreadsState extends InboxState {
    public static final InboxNoThreadsState instance = new InboxNoThreadsState();
}
