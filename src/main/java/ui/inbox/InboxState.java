/*
 * Abstract base shared by every inbox state in this package; it declares no members.
 */
package ui.inbox;

public abstract class InboxState {
}
