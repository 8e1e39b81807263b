/*
 * Writes InteractiveMapLocationDB rows in the same pattern as the map DAO. Each method makes calls
 * on __db, hands the work to insertionHelper, locationUpdateAdapter or the superclass, and then
 * makes a closing call on __db in a finally block. The single-object methods cast their argument
 * first, so a wrong type fails before the database is touched.
 */
package app.db.adapter;

import h1.t_2;

import app.data.form.MultiTableInsertAdapter;

import app.interactivemap.db.InteractiveMapLocationDB;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class InteractiveMapLocationDao extends app.db.upsert.map.BaseInsertDao {
    public final t_2 __db;
    /** The same value as __db, under the name other code reads. */
    public final t_2 database;
    public final InteractiveMapLocationUpdateAdapter locationUpdateAdapter;
    public final MultiTableInsertAdapter insertionHelper;
    public final statement.LocationDeleteAdapter locationDeleteAdapter;

    public InteractiveMapLocationDao(t_2 roomDatabase) {
        this.__db = roomDatabase;
        this.database = roomDatabase;
        // Built with the argument 7, where the map DAO passes 6, and used by both insertAndReturn
        // methods.
        this.insertionHelper = new MultiTableInsertAdapter(this, roomDatabase, 7);
        new AtomicBoolean(false);
        this.locationUpdateAdapter = new InteractiveMapLocationUpdateAdapter(roomDatabase);
        this.locationDeleteAdapter = new statement.LocationDeleteAdapter(this, roomDatabase, 6);
    }

    /**
     * Returns the id from insertionHelper.i only after l() has run; when i() throws, l() is
     * skipped and h() still runs from the finally block.
     */
    @Override // base.BaseInsertDao
    public final long insertAndReturnId(Object o) {
        InteractiveMapLocationDB interactiveMapLocationDB = (InteractiveMapLocationDB) o;
        this.__db.b();
        this.__db.c();
        try {
            long insertAndReturnId = this.insertionHelper.i(interactiveMapLocationDB);
            this.__db.l();
            return insertAndReturnId;
        } finally {
            this.__db.h();
        }
    }

    @Override // base.BaseInsertDao
    public final ArrayList insertAndReturnIds(List list) {
        this.__db.b();
        this.__db.c();
        try {
            ArrayList insertAndReturnIds = this.insertionHelper.j(list);
            this.__db.l();
            return insertAndReturnIds;
        } finally {
            this.__db.h();
        }
    }

    /**
     * The object goes to locationUpdateAdapter.e, whose SQL matches the row by its own id.
     */
    @Override // base.BaseInsertDao
    public final void update(Object o) {
        InteractiveMapLocationDB interactiveMapLocationDB = (InteractiveMapLocationDB) o;
        this.__db.b();
        this.__db.c();
        try {
            this.locationUpdateAdapter.e(interactiveMapLocationDB);
            this.__db.l();
        } finally {
            this.__db.h();
        }
    }

    @Override // base.BaseInsertDao
    public final void updateAll(ArrayList arrayList) {
        this.__db.b();
        this.__db.c();
        try {
            this.locationUpdateAdapter.f(arrayList);
            this.__db.l();
        } finally {
            this.__db.h();
        }
    }

    /**
     * Calls c() but not b() before the work, leaves the inserting to BaseInsertDao.insertAll, and
     * reaches l() only if that returns normally.
     */
    @Override // base.BaseInsertDao
    public final void insertAll(List list) {
        this.__db.c();
        try {
            super.insertAll(list);
            this.__db.l();
        } finally {
            this.__db.h();
        }
    }
}
