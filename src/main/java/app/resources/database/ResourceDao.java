/*
 * Provides data access for single resources, with each write running its Room adapter inside a
 * transaction that commits only if the adapter returns normally. insert and insertAll return the
 * new row ids from the multi-table insert adapter. update and updateAll bind through
 * ResourceUpdateAdapter, and deleteAll wraps the base class's delete in a transaction.
 * ResourcesCallable runs its queries through this DAO's database field.
 */
package app.resources.database;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import converters.Converters;

import app.data.form.MultiTableInsertAdapter;

import dao.BaseInsertDao;

import app.resources.db.ResourceDB;

public final class ResourceDao extends BaseInsertDao {
    public final Converters converter = new Converters();
    public final RoomDatabase database;
    public final MultiTableInsertAdapter insertAdapter;
    public final ResourceUpdateAdapter updateAdapter;

    public ResourceDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new MultiTableInsertAdapter(this, roomDatabase, 23);
        new AtomicBoolean(false);
        // Unlike the category DAO's update adapter, this one also receives the DAO.
        this.updateAdapter = new ResourceUpdateAdapter(this, roomDatabase);
    }

    @Override
    public final long insert(Object obj) {
        ResourceDB resourceDB = (ResourceDB) obj;
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls
            // the insert back.
            long insertAndReturnId = this.insertAdapter.insertAndReturnId(resourceDB);
            roomDatabase.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final ArrayList insertAll(List list) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // One transaction covers the whole list: either every row's id comes back, or nothing
            // is committed.
            ArrayList insertAndReturnIdsList = this.insertAdapter.insertAndReturnIdsList(list);
            roomDatabase.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final void update(Object obj) {
        ResourceDB resourceDB = (ResourceDB) obj;
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            this.updateAdapter.handle(resourceDB);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final void updateAll(ArrayList arrayList) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // Each element is updated by id; a conflict on one row throws, and the transaction
            // ends without success.
            this.updateAdapter.handleMultiple(arrayList);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final void deleteAll(List list) {
        RoomDatabase roomDatabase = this.database;
        // No suspending-transaction check runs before this transaction, unlike insert and update.
        roomDatabase.beginTransaction();
        try {
            super.deleteAll(list);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
