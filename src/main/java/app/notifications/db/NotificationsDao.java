package app.notifications.db;

import app.data.form.MultiTableInsertAdapter;
import app.notification.storage.NotificationDb;
import app.db.upsert.notification.BaseInsertDao;
import room.RoomDatabase;
import statements.LocationDeleteAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Room DAO for notifications; each write runs in its own transaction so a failure partway leaves
 * nothing applied.
 */
public final class NotificationsDao extends BaseInsertDao {
    public final LocationDeleteAdapter deleteAdapter;
    public final MultiTableInsertAdapter insertionAdapter;
    public final NotificationUpdateAdapter updateAdapter;
    public final RoomDatabase database;
    public NotificationsDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // The arguments 12 and 7 select the insert and delete variants used for this table.
        this.insertionAdapter = new MultiTableInsertAdapter(this, roomDatabase, 12);
        // This flag is created and thrown away; nothing keeps or reads it.
        new AtomicBoolean(false);
        this.updateAdapter = new NotificationUpdateAdapter(roomDatabase);
        this.deleteAdapter = new LocationDeleteAdapter(this, roomDatabase, 7);
    }

    @Override
    public final void handle(Object obj) {
        NotificationDb notificationDb = (NotificationDb) obj;
        RoomDatabase roomDatabase = this.database;
        // Fails fast when called inside a suspending transaction, where a blocking transaction
        // could deadlock.
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            this.updateAdapter.handle(notificationDb);
            roomDatabase.setTransactionSuccessful();
        } finally {
            // Ending without setTransactionSuccessful rolls back, so an exception in the update
            // undoes it.
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final void handleMultiple(ArrayList arrayList) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // All rows update in one transaction; one failure rolls back the whole batch.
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
            // Returns the new row ids in the same order as the input list.
            ArrayList<Long> arrayListJ = this.insertionAdapter.insertAndReturnIdsList(list);
            roomDatabase.setTransactionSuccessful();
            return arrayListJ;
        } finally {
            roomDatabase.endTransaction();
        }
    }
    @Override
    public final void handleAll(List list) {
        // Unlike the other writes, this one does not assert against a suspending transaction.
        RoomDatabase roomDatabase = this.database;
        roomDatabase.beginTransaction();
        try {
            super.handleAll(list);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
