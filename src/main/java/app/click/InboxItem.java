package app.click;

/**
 * One row of an inbox conversation's list: the other user, a text message, a timestamp or a
 * message's send state.
 */
public abstract class InboxItem {
}
