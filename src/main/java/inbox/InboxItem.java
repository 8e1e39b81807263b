package inbox;

/**
 * What changed on a row of the inbox threads list (its last message, name, read flag, time or
 * user), handed to the list as an update payload so that only that part is redrawn.
 */
public abstract class InboxItem {
}
