/*
 * Writes CheckInUserDB rows through a RoomDatabase. Every update, delete and insert runs inside
 * the same bracket of calls: c() before the work, l() once the work returns without throwing, and
 * h() in a finally block so it runs on both paths. Updates and inserts also call b() first; the
 * two delete paths do not. Updates go through the CheckInUserUpdateAdapter built here and inserts
 * through the EntityAdapter. Deletes go through the base class. The update adapter keeps a
 * reference back to this DAO.
 */
package app.badge;

import app.model.CheckInUserDB;

import app.db.converters.Converters;

import app.db.adapters.EntityAdapter;
import app.db.adapters.LocationDeleteAdapter;

import app.db.base.BaseInsertDao;

import room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CheckInUserDao extends BaseInsertDao {
    public final RoomDatabase database;
    public final CheckInUserUpdateAdapter updateAdapter;
    public final EntityAdapter insertAdapter;
    public final LocationDeleteAdapter deleteAdapter;
    /**
     * CheckInUserUpdateAdapter reaches this field through its owner reference just before it binds
     * groupTags.
     */
    public final Converters converter = new Converters();

    public CheckInUserDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new EntityAdapter(this, roomDatabase, 16);
        new AtomicBoolean(false);
        // The adapter gets this DAO so it can reach the converter field. That field's initializer
        // runs before the constructor body, so the field is already set when the adapter is built.
        this.updateAdapter = new CheckInUserUpdateAdapter(this, roomDatabase);
        this.deleteAdapter = new LocationDeleteAdapter(this, roomDatabase, 2);
    }

    @Override
    public final void update(Object obj) {
        // A non-CheckInUserDB argument fails here with ClassCastException, before any database
        // call is made.
        CheckInUserDB checkInUserDB = (CheckInUserDB) obj;
        RoomDatabase roomDatabase = this.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            this.updateAdapter.handle(checkInUserDB);
            // Reached only if handle returns normally. An exception skips l() and goes straight to
            // h() in the finally block.
            roomDatabase.l();
        } finally {
            roomDatabase.h();
        }
    }

    @Override
    public final void updateAll(ArrayList arrayList) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            this.updateAdapter.handleMultiple(arrayList);
            roomDatabase.l();
        } finally {
            roomDatabase.h();
        }
    }

    @Override
    public final void delete(Object obj) {
        CheckInUserDB checkInUserDB = (CheckInUserDB) obj;
        RoomDatabase roomDatabase = this.database;
        roomDatabase.c();
        try {
            // The base class performs the delete. This override only adds the c()/l()/h() bracket
            // around it.
            super.delete(checkInUserDB);
            roomDatabase.l();
        } finally {
            roomDatabase.h();
        }
    }

    @Override
    public final void deleteAll(List list) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.c();
        try {
            super.deleteAll(list);
            roomDatabase.l();
        } finally {
            roomDatabase.h();
        }
    }

    @Override
    public final long insertAndGetId(Object obj) {
        CheckInUserDB checkInUserDB = (CheckInUserDB) obj;
        RoomDatabase roomDatabase = this.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            // The id from i is held until l() has run. If l() throws, the exception propagates and
            // no id is returned.
            long jI = this.insertAdapter.i(checkInUserDB);
            roomDatabase.l();
            return jI;
        } finally {
            roomDatabase.h();
        }
    }

    @Override
    public final ArrayList insertAllAndGetIds(List list) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            ArrayList arrayListJ = this.insertAdapter.j(list);
            roomDatabase.l();
            return arrayListJ;
        } finally {
            roomDatabase.h();
        }
    }
}
