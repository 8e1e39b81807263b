/*
 * Stateless inbox state with a single shared instance, compared by identity.
 */
package ui.inbox;

public final class InboxThreadsClearedState extends InboxState {
    public static final InboxThreadsClearedState instance = new InboxThreadsClearedState();
}
