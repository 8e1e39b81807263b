package repository;

import app.notifications2.GetNotificationsDomainBody;
import io.reactivex.internal.operators.single.c_2;
import rs.d_2;

/**
 * The user's notifications (NotificationsDatabase): loaded from the platform page by page into the
 * local notifications table, refreshed from the newest stored one, marked read and deleted.
 */
public interface NotificationRepository {
    /** Deletes one notification on the platform, then the stored row. */
    d_2 deleteNotification(int id);

    /** Marks every unread stored notification read on the platform and then locally. */
    d_2 updateIsReadStatus();

    /** Fetches the notifications newer than the newest stored one and stores them. */
    c_2 updateNotifications();

    /** Loads the page older than the body's timestamp, stores it and answers it as PagedNotificationsDomainModel. */
    c_2 loadNotificationsPage(GetNotificationsDomainBody body);
}
