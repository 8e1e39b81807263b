/*
 * Stateless inbox state reached only through its shared instance.
 */
package ui.inbox;

public final class InboxLoadFailedState extends InboxState {
    public static final InboxLoadFailedState instance = new InboxLoadFailedState();
}
