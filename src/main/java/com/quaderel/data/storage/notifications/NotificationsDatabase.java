/*
 * Keeps notifications in Room in step with the platform. deleteNotification and
 * loadNotificationsPage start from a RestApiManager call, and updateNotifications starts from a
 * query on the notifications table. Each hands that first result to a helper built with this
 * storage, and loadNotificationsPage maps the helper's output once more. updateIsReadStatus first
 * reads the ids of unread notifications and passes them through two such helpers in turn. The two
 * getters expose the settings store and a fresh NotificationsRemoteStorage over api.
 */
package com.quaderel.data.storage.notifications;

import app.wrappers.ApiService;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;

import h1.b0_2;
import h1.x_2;

import io.reactivex.internal.operators.single.a_2;
import io.reactivex.internal.operators.single.c_2;

import app.notifications.db.NotificationsDao;
import app.notifications.db.NotificationsQueryCallable;

import app.notifications2.GetNotificationsDomainBody;

import notifications.ConsumerFunction;
import notifications.NotificationLiveDataProvider;

import preferences.NotificationSettings;

import repository.NotificationRepository;

import rs.d_2;

public final class NotificationsDatabase implements NotificationRepository, NotificationLiveDataProvider {

    public final RoomDB database;

    public final NotificationsDao notificationsDao;

    public final NotificationSettings settings;

    /**
     * Must be a RestApiManager: deleteNotification, loadNotificationsPage and getRemoteStorage all
     * cast it.
     */
    public final ApiService api;

    public NotificationsDatabase(RoomDB roomDB, NotificationsDao notificationsDao, NotificationSettings notificationSettings,
                                 ApiService apiService) {
        this.database = roomDB;
        this.notificationsDao = notificationsDao;
        this.settings = notificationSettings;
        this.api = apiService;
    }

    @Override
    public d_2 deleteNotification(int id) {
        // The platform delete runs first. NotificationsStorageDeleteNotification1, given this
        // storage and the same id, only acts on its response.
        c_2 response = ((RestApiManager) api).deleteNotification(id);
        NotificationsStorageDeleteNotification1 remover = new NotificationsStorageDeleteNotification1(this, id);
        ConsumerFunction function = new ConsumerFunction(8, remover);
        return new d_2(response, function, 3);
    }

    @Override
    public d_2 updateIsReadStatus() {
        NotificationsDao dao = notificationsDao;
        // readAt IS NULL selects notifications never marked read, and the SQL has no placeholder,
        // so nothing is bound. The ids go to NotificationsStorageUpdateIsReadStatus1, and its
        // output goes to NotificationsStorageUpdateIsReadStatus2, in that order.
        room.RoomSQLiteQuery query = room.RoomSQLiteQuery.b(0, "SELECT notification_id FROM notifications WHERE readAt IS NULL");
        a_2 single = b0_2.b(new NotificationsQueryCallable(dao, query, 0));
        NotificationsStorageUpdateIsReadStatus1 mapper = new NotificationsStorageUpdateIsReadStatus1(this);
        ConsumerFunction function = new ConsumerFunction(5, mapper);
        c_2 mapped = new c_2(single, function, 0);
        NotificationsStorageUpdateIsReadStatus2 updater = new NotificationsStorageUpdateIsReadStatus2(this);
        ConsumerFunction secondFunction = new ConsumerFunction(6, updater);
        return new d_2(mapped, secondFunction, 3);
    }

    @Override
    public c_2 updateNotifications() {
        NotificationsDao dao = notificationsDao;
        // ORDER BY DESC with LIMIT 1 yields only the newest timestamp: with rows at 100, 250 and
        // 180 it returns 250, and on an empty table it returns no row.
        room.RoomSQLiteQuery query = room.RoomSQLiteQuery.b(0, "SELECT createdAtTimestamp FROM notifications ORDER BY createdAtTimestamp DESC LIMIT 1");
        a_2 single = b0_2.b(new NotificationsQueryCallable(dao, query, 1));
        NotificationsStorageUpdateNotifications1 updater = new NotificationsStorageUpdateNotifications1(this);
        ConsumerFunction function = new ConsumerFunction(7, updater);
        return new c_2(single, function, 0);
    }

    @Override
    public c_2 loadNotificationsPage(GetNotificationsDomainBody getNotificationsDomainBody) {
        // Only lastNotificationTimestamp goes to the platform. The whole body goes to
        // NotificationsStorageLoadNotificationsPage1, and
        // NotificationsStorageLoadNotificationsPage2 then maps that step's output.
        c_2 response = ((RestApiManager) api).getNotifications(getNotificationsDomainBody.lastNotificationTimestamp);
        NotificationsStorageLoadNotificationsPage1 saver =
                new NotificationsStorageLoadNotificationsPage1(this, getNotificationsDomainBody);
        ConsumerFunction function = new ConsumerFunction(3, saver);
        d_2 flatMapped = new d_2(response, function, 3);
        NotificationsStorageLoadNotificationsPage2 mapper = new NotificationsStorageLoadNotificationsPage2();
        ConsumerFunction secondFunction = new ConsumerFunction(4, mapper);
        return new c_2(flatMapped, secondFunction, 2);
    }

    /** The settings store under the name the mark-read step writes its marker to. */
    public final NotificationSettings getNotificationSettings() {
        return settings;
    }

    /** The platform's notification calls, typed, under the name the refresh and mark-read steps use. */
    public final NotificationsRemoteStorage getRemoteStorage() {
        // A new NotificationsRemoteStorage is built over the same api on each call, so callers do
        // not share one instance.
        return new NotificationsRemoteStorage((RestApiManager) api);
    }
}
