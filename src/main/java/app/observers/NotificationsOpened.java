/*
 * Stateless event reached through its single shared instance, compared by identity.
 */
package app.observers;

public final class NotificationsOpened extends MainEvent {
    public static final NotificationsOpened instance = new NotificationsOpened();
}
