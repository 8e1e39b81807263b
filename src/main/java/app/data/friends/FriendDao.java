/*
 * Writes rows of the friends table through Room: inserts go through a multi-table insert adapter,
 * updates through FriendUpdateAdapter and deletes by user id through a shared prepared statement.
 * Every write method opens a transaction on the shared RoomDatabase, marks it successful only
 * after the work returns and ends it in a finally block, so an exception rolls the change back.
 * Upserts hand off to BaseInsertDao inside that same wrapping, and upsertFriends just calls
 * upsertAll.
 */
package app.data.friends;

import app.data.form.MultiTableInsertAdapter;

import converters.Converters;

import app.base.BaseInsertDao;

import app.friends.FriendDb;

import room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class FriendDao extends BaseInsertDao {
    public final RoomDatabase __db;
    /** The type converters of the friends tables. */
    public final converters.Converters converters = new converters.Converters();
    /**
     * Built with this DAO and kind 1; the insert methods below return its row ids.
     */
    public final MultiTableInsertAdapter __insertionAdapterOfFriendDb;
    /**
     * Kind 0 of FriendDeleteQuery, so its SQL is DELETE FROM friends with no filter.
     */
    public final FriendDeleteQuery __preparedStmtOfDeleteAll;
    /**
     * Kind 1, so its SQL deletes only the rows whose userId equals the bound parameter.
     */
    public final FriendDeleteQuery __preparedStmtOfDeleteByUserId;
    public final FriendUpdateAdapter __updateAdapterOfFriendDb;
    public final Converters writeLock = new Converters();

    /**
     * Every adapter and statement gets the same database, so their writes join the transactions
     * this DAO opens on it.
     */
    public FriendDao(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfFriendDb = new MultiTableInsertAdapter(this, roomDatabase, 1);
        new AtomicBoolean(false);
        this.__updateAdapterOfFriendDb = new FriendUpdateAdapter(roomDatabase);
        this.__preparedStmtOfDeleteAll = new FriendDeleteQuery(roomDatabase, 0);
        this.__preparedStmtOfDeleteByUserId = new FriendDeleteQuery(roomDatabase, 1);
    }

    /**
     * Binds the id as parameter 1 of the userId delete; a null id binds SQL NULL, and since
     * userId=NULL is never true in SQL, nothing is deleted then.
     */
    public final void deleteByUserId(String str) {
        RoomDatabase roomDatabase = this.__db;
        // Fails fast when the calling thread is inside a suspending Room transaction.
        roomDatabase.assertNotSuspendingTransaction();
        FriendDeleteQuery friendDeleteQuery = this.__preparedStmtOfDeleteByUserId;
        // The statement is shared; the release in the finally block hands it back, and skipping it
        // leaves it locked so later calls compile a fresh statement each time.
        SupportSQLiteStatement acquire = friendDeleteQuery.acquire();
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        roomDatabase.beginTransaction();
        try {
            // The count of deleted rows is discarded.
            acquire.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            // If setTransactionSuccessful was not reached, ending the transaction rolls the delete
            // back; the statement is released only after that.
            roomDatabase.endTransaction();
            friendDeleteQuery.release(acquire);
        }
    }

    @Override
    public final void update(Object obj) {
        // The cast throws ClassCastException for anything that is not a FriendDb.
        FriendDb friendDb = (FriendDb) obj;
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            this.__updateAdapterOfFriendDb.handle(friendDb);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final void updateAll(ArrayList arrayList) {
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // The adapter runs the update once per element, all inside this one transaction, so a
            // failure on any element undoes the whole batch.
            this.__updateAdapterOfFriendDb.handleMultiple(arrayList);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final void upsert(Object obj) {
        FriendDb friendDb = (FriendDb) obj;
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.beginTransaction();
        try {
            // Whatever statements the base upsert issues commit or roll back together because they
            // run inside this transaction.
            super.upsert(friendDb);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final void upsertAll(List list) {
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.beginTransaction();
        try {
            // Same as upsert, but the whole list shares a single transaction.
            super.upsertAll(list);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    /** The name the friends sync step (app.agenda2.BackgroundTask kind 5) calls: upsertAll. */
    public final void upsertFriends(List list) {
        // Example: a list of three friends becomes one upsertAll call and so one transaction.
        upsertAll(list);
    }

    @Override
    public final long insertAndReturnId(Object obj) {
        FriendDb friendDb = (FriendDb) obj;
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // The id is taken before the commit is marked; the finally block still ends the
            // transaction before the value reaches the caller.
            long insert = this.__insertionAdapterOfFriendDb.insert(friendDb);
            roomDatabase.setTransactionSuccessful();
            return insert;
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final ArrayList insertAndReturnIdsList(List list) {
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // The list is built inside the transaction, and endTransaction in finally runs before
            // the method actually returns it.
            ArrayList insertAll = this.__insertionAdapterOfFriendDb.insertAll(list);
            roomDatabase.setTransactionSuccessful();
            return insertAll;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
