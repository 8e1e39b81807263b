/*
 * Stores UserTagDB rows by filling in BaseInsertDao's hooks, each inside a Room transaction.
 * insertAndReturnId and insertAndReturnIdsArrayList insert through an InsertStatementAdapter and
 * return row ids. insert and insertAll instead run UserTagUpdateAdapter, which rewrites the tag
 * row with the same user_tag_id. insertIterable wraps BaseInsertDao's own version in one outer
 * transaction.
 */
package app.user.dao;

import persistence.RoomDatabase;

import app.agenda.InsertStatementAdapter;

import app.db.user.UserTagDB;

import app.db.upsert.user.BaseInsertDao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class UserTagDao extends BaseInsertDao {
    public final RoomDatabase database;
    public final InsertStatementAdapter insertAdapter;
    public final UserTagUpdateAdapter updateAdapter;

    public UserTagDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new InsertStatementAdapter(this, roomDatabase, 9);
        new AtomicBoolean(false);
        this.updateAdapter = new UserTagUpdateAdapter(roomDatabase);
    }

    @Override
    public final void insert(Object obj) {
        UserTagDB userTagDB = (UserTagDB) obj;
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            this.updateAdapter.handle(userTagDB);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final void insertAll(ArrayList arrayList) {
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
    public final void insertIterable(List list) {
        RoomDatabase db = this.database;
        db.beginTransaction();
        try {
            super.insertIterable(list);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public final long insertAndReturnId(Object obj) {
        UserTagDB userTagDB = (UserTagDB) obj;
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            long jInsertAndReturnId = this.insertAdapter.insertAndReturnId(userTagDB);
            // Success is set before the return, and the finally block still ends the transaction
            // afterwards.
            roomDatabase.setTransactionSuccessful();
            return jInsertAndReturnId;
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final ArrayList insertAndReturnIdsArrayList(List list) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // The ids come back in input order, one per tag.
            ArrayList arrayListInsertAndReturnIdsArrayList = this.insertAdapter.insertAndReturnIdsArrayList(list);
            roomDatabase.setTransactionSuccessful();
            return arrayListInsertAndReturnIdsArrayList;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
