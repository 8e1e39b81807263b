/*
 * Stateless inbox state exposed as one shared instance and compared by identity.
 */
package ui.inbox;

public final class InboxIdleState extends InboxState {
    public static final InboxIdleState instance = new InboxIdleState();
}
