/*
 * Runs one synchronous pass over the local notifications store: it reads the ids of stored rows
 * older than a cutoff, removes those the fetched page does not list, then hands the page to the
 * DAO for saving. The cutoff comes from the domain body and the notification list from the paged
 * request, and all reads and writes go through the one NotificationsDatabase passed in. Nothing
 * here switches threads, so the work runs on whichever thread calls run().
 */
package notifications;

import android.database.Cursor;

import com.quaderel.data.storage.notifications.NotificationsDatabase;
import app.notifications2.GetNotificationsDomainBody;
import kotlin.collections.CollectionsKt;
import h1.t_2;
import h1.x_2;
import java.util.ArrayList;
import java.util.List;
import n1.g_2;
import app.notifications.db.NotificationsDao;
import org.joda.time.DateTime;
import app.notification.storage.NotificationDb;
import app.notification.storage.PagedNotificationsDb;

/**
 * Deletes up to 40 stored notifications created before the given timestamp that are not in the
 * new notification list, then saves the new notifications.
 */
public final class NotificationCleanupTask implements Runnable {

    public final GetNotificationsDomainBody domainBody;
    public final NotificationsDatabase database;
    public final PagedNotificationsDb request;

    public NotificationCleanupTask(
            GetNotificationsDomainBody domainBody,
            NotificationsDatabase database,
            PagedNotificationsDb request) {
        this.domainBody = domainBody;
        this.database = database;
        this.request = request;
    }

    @Override
    public void run() {
        //db notification ids older than request last timestamp
        Long timestamp = domainBody.lastNotificationTimestamp;
        // A null lastNotificationTimestamp falls back to the current time in milliseconds, so any
        // stored row created before now becomes a candidate.
        long lastNotificationTimestamp = timestamp != null ? timestamp.longValue() : new DateTime().getMillis();
        NotificationsDao queryDao = database.notificationsDao;
        // Only rows strictly older than the cutoff are read, newest first, capped at 40; with 100
        // older rows, only the 40 most recent ids come back, and rows at or after the cutoff are
        // never read.
        x_2 query = x_2.b(2,
                "SELECT notification_id FROM notifications WHERE createdAtTimestamp < ? ORDER BY createdAtTimestamp DESC LIMIT ?");
        query.c(1, lastNotificationTimestamp);
        query.c(2, 40);
        room.RoomDatabase queryDb = queryDao.database;
        queryDb.b();
        Cursor cursor = androidx.room.util.DBUtil.query(queryDb, query, false);
        final List<Integer> dbNotificationIds;
        try {
            dbNotificationIds = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // A NULL id column becomes a null list entry rather than 0, and such entries are
                // carried into the comparison below.
                dbNotificationIds.add(cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0)));
            }
        } finally {
            cursor.close();
            query.H();
        }
        //have in db but nothing in request
        Iterable<NotificationDb> notifications = request.notifications;
        // collectionSizeOrDefault only sizes the list: the collection's size, or 10 when
        // notifications is not a Collection.
        ArrayList<Integer> requestNotificationIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(notifications, 10));
        for (NotificationDb notification : notifications) {
            requestNotificationIds.add(Integer.valueOf(notification.notificationId));
        }
        final ArrayList<Integer> notRequestNotificationIds = n7.d_2.f(dbNotificationIds, requestNotificationIds);

        // Skipping an empty list means no DELETE with an empty IN () is built or run.
        if (!notRequestNotificationIds.isEmpty()) {
            room.RoomDatabase db = database.notificationsDao.database;
            g_2 _stmt = ga.a_2.t(notRequestNotificationIds,
                    an.a_2.s(db, "DELETE FROM notifications WHERE notification_id in ("), ")", db);
            // Positions start at 1 and advance once per id, null or not, so each id keeps its own
            // slot in list order.
            int _argIndex = 1;
            for (Integer item : notRequestNotificationIds) {
                if (item == null) {
                    _stmt.u(_argIndex);
                } else {
                    _stmt.m(_argIndex, item.intValue());
                }
                _argIndex++;
            }
            db.c();
            try {
                _stmt.x();
                db.l();
            } finally {
                // This call is in finally, so it runs whether the statement and db.l() complete or
                // throw.
                db.h();
            }
        }
        //save new notifications from request
        NotificationsDao dao = database.notificationsDao;
        dao.saveNotifications(request.notifications);
    }
}
