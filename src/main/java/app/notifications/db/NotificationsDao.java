/*
 * Data access object for the notifications table on a Room database. Each write runs in its own
 * transaction: begin, do the work, mark success, then end in finally. If the work throws, success
 * is never marked and the changes roll back. Updates go through NotificationUpdateAdapter and
 * inserts through the insertion adapter. The hand-written methods compile or query SQL directly
 * and close their statements and cursors in finally.
 */
package app.notifications.db;

import app.data.form.MultiTableInsertAdapter;
import app.notification.storage.NotificationDb;
import app.db.upsert.notification.BaseInsertDao;
import room.RoomDatabase;
import statements.LocationDeleteAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class NotificationsDao extends BaseInsertDao {
    public final LocationDeleteAdapter deleteAdapter;
    public final MultiTableInsertAdapter insertionAdapter;
    public final NotificationUpdateAdapter updateAdapter;
    public final RoomDatabase database;
    public NotificationsDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new MultiTableInsertAdapter(this, roomDatabase, 12);
        new AtomicBoolean(false);
        this.updateAdapter = new NotificationUpdateAdapter(roomDatabase);
        this.deleteAdapter = new LocationDeleteAdapter(this, roomDatabase, 7);
    }

    @Override
    public final void handle(Object obj) {
        NotificationDb notificationDb = (NotificationDb) obj;
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            this.updateAdapter.handle(notificationDb);
            // Reached only when the update did not throw. endTransaction in finally then commits;
            // without this call it rolls back.
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final void handleMultiple(ArrayList arrayList) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            this.updateAdapter.handleMultiple(arrayList);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final long insertAndReturnId(Object obj) {
        NotificationDb notificationDb = (NotificationDb) obj;
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            long jI = this.insertionAdapter.insertAndReturnId(notificationDb);
            roomDatabase.setTransactionSuccessful();
            // The id is computed before finally runs endTransaction, and it is returned once the
            // commit is done.
            return jI;
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final ArrayList insertAndReturnIdList(List list) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            ArrayList<Long> arrayListJ = this.insertionAdapter.insertAndReturnIdsList(list);
            roomDatabase.setTransactionSuccessful();
            return arrayListJ;
        } finally {
            roomDatabase.endTransaction();
        }
    }
    @Override
    public final void handleAll(List list) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.beginTransaction();
        try {
            // The whole superclass batch runs inside this one transaction, so a failure part-way
            // through rolls back every row.
            super.handleAll(list);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    /** Stores a fetched page: new notifications are added and those already there updated. */
    public final void saveNotifications(List notifications) {
        handleAll(notifications);
    }

    /** Removes one stored notification. */
    public final void deleteNotification(int notificationId) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement statement =
                roomDatabase.compileStatement("DELETE FROM notifications WHERE notification_id = ?");
        statement.bindLong(1, notificationId);
        // The statement is compiled and bound before the transaction opens. Closing it in finally
        // releases it whether or not the delete succeeds. An id with no matching row deletes
        // nothing and raises no error.
        roomDatabase.beginTransaction();
        try {
            statement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
            closeQuietly(statement);
        }
    }

    /** Stamps the given stored notifications as read at the given time (milliseconds). */
    public final void updateIsRead(long readAt, List<Integer> notificationIds) {
        // An empty id list returns without touching the database or opening a transaction.
        if (notificationIds.isEmpty()) {
            return;
        }
        StringBuilder sql = new StringBuilder("UPDATE notifications SET readAt = ? WHERE notification_id IN (");
        for (int i = 0; i < notificationIds.size(); i++) {
            // Example: three ids build "IN (?,?,?)".
            sql.append(i == 0 ? "?" : ",?");
        }
        sql.append(")");
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement statement = roomDatabase.compileStatement(sql.toString());
        statement.bindLong(1, readAt);
        // readAt takes placeholder 1, so ids start at 2; with ids [5, 9] they bind to 2 and 3. A
        // null id binds SQL NULL, which matches no row under IN.
        int index = 2;
        for (Integer id : notificationIds) {
            if (id == null) {
                statement.bindNull(index);
            } else {
                statement.bindLong(index, id);
            }
            index++;
        }
        roomDatabase.beginTransaction();
        try {
            statement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
            closeQuietly(statement);
        }
    }

    /** The creation time of the newest stored notification, or null when none is stored. */
    public final Long getLastNotificationCreatedAt() {
        android.database.Cursor cursor = this.database.query(
                "SELECT createdAtTimestamp FROM notifications ORDER BY createdAtTimestamp DESC LIMIT 1", null);
        try {
            // moveToFirst is false on an empty table, which gives null. A stored NULL also gives
            // null rather than a number read from a NULL column.
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getLong(0) : null;
        } finally {
            cursor.close();
        }
    }

    /**
     * SupportSQLiteStatement is Closeable, so statements are passed here. An IOException from
     * close is swallowed so that it cannot replace an exception already leaving the try.
     */
    private static void closeQuietly(java.io.Closeable closeable) {
        try {
            closeable.close();
        } catch (java.io.IOException ignored) {
        }
    }
}
