/*
 * Stores UserSpecificFieldsDB rows by filling in BaseInsertDao's hooks, each run inside a Room
 * transaction. The id-returning methods insert through an InsertStatementAdapter. insert and
 * insertAll, which return nothing, run UserSpecificFieldsUpdateAdapter instead, so they rewrite
 * rows matched on userId and eventId. upsert wraps BaseInsertDao's own upsert in one outer
 * transaction.
 */
package app.user.dao;

import persistence.RoomDatabase;

import app.agenda.InsertStatementAdapter;

import app.db.user.UserSpecificFieldsDB;

import conversion.Converters;

import app.db.upsert.user.BaseInsertDao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class UserSpecificFieldsDao extends BaseInsertDao {
    public final Converters converters = new Converters();
    public final RoomDatabase database;
    public final InsertStatementAdapter insertAdapter;
    /**
     * Its UPDATE keys on userId plus eventId, so one user can hold a separate row of fields for
     * each event.
     */
    public final UserSpecificFieldsUpdateAdapter updateAdapter;

    public UserSpecificFieldsDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new InsertStatementAdapter(this, roomDatabase, 8);
        new AtomicBoolean(false);
        this.updateAdapter = new UserSpecificFieldsUpdateAdapter(this, roomDatabase);
    }

    @Override
    public final void insert(Object obj) {
        UserSpecificFieldsDB userSpecificFieldsDB = (UserSpecificFieldsDB) obj;
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            this.updateAdapter.handle(userSpecificFieldsDB);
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
    public final void upsert(Object obj) {
        UserSpecificFieldsDB userSpecificFieldsDB = (UserSpecificFieldsDB) obj;
        RoomDatabase db = this.database;
        db.beginTransaction();
        try {
            super.upsert(userSpecificFieldsDB);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public final long insertAndReturnId(Object obj) {
        UserSpecificFieldsDB userSpecificFieldsDB = (UserSpecificFieldsDB) obj;
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            long jInsertAndReturnId = this.insertAdapter.insertAndReturnId(userSpecificFieldsDB);
            // Success is marked before the return, and the finally block then closes the
            // transaction with the id already computed.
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
            // The ids come back in the same order as the input list, so callers can match each id
            // to its row by index.
            ArrayList arrayListInsertAndReturnIdsArrayList = this.insertAdapter.insertAndReturnIdsArrayList(list);
            roomDatabase.setTransactionSuccessful();
            return arrayListInsertAndReturnIdsArrayList;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
