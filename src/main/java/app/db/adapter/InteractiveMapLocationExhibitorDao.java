/*
 * Inserts and updates InteractiveMapLocationExhibitorJoinDB link rows. Single and list inserts go
 * to insertionHelper, updates go to joinUpdateAdapter, and insertAll goes to the superclass, each
 * wrapped in calls on __db with the closing call in a finally block.
 */
package app.db.adapter;

import h1.t_2;

import app.data.form.MultiTableInsertAdapter;

import app.interactivemap.db.InteractiveMapLocationExhibitorJoinDB;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Data access for the links between locations and bravano. Each write runs in its own
 * transaction.
 */
public final class InteractiveMapLocationExhibitorDao extends app.db.upsert.map.BaseInsertDao {
    public final t_2 __db;
    public final LocationExhibitorUpdateAdapter joinUpdateAdapter;
    public final MultiTableInsertAdapter insertionHelper;

    public InteractiveMapLocationExhibitorDao(t_2 roomDatabase) {
        this.__db = roomDatabase;
        // Built with the argument 8; the location DAO passes 7 and the map DAO 6.
        this.insertionHelper = new MultiTableInsertAdapter(this, roomDatabase, 8);
        new AtomicBoolean(false);
        this.joinUpdateAdapter = new LocationExhibitorUpdateAdapter(roomDatabase);
    }

    /**
     * A non-join argument throws ClassCastException before __db is called; the id from
     * insertionHelper.i is returned after l().
     */
    @Override // base.BaseInsertDao
    public final long insertAndReturnId(Object o) {
        InteractiveMapLocationExhibitorJoinDB interactiveMapLocationExhibitorJoinDB = (InteractiveMapLocationExhibitorJoinDB) o;
        this.__db.b();
        this.__db.c();
        try {
            long insertAndReturnId = this.insertionHelper.i(interactiveMapLocationExhibitorJoinDB);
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
     * The update goes through joinUpdateAdapter.e, whose SQL finds the row by both its location id
     * and its exhibitor id.
     */
    @Override // base.BaseInsertDao
    public final void update(Object o) {
        InteractiveMapLocationExhibitorJoinDB interactiveMapLocationExhibitorJoinDB = (InteractiveMapLocationExhibitorJoinDB) o;
        this.__db.b();
        this.__db.c();
        try {
            this.joinUpdateAdapter.e(interactiveMapLocationExhibitorJoinDB);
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
            this.joinUpdateAdapter.f(arrayList);
            this.__db.l();
        } finally {
            this.__db.h();
        }
    }

    /**
     * As in the other DAOs, b() is skipped here, and l() runs only if BaseInsertDao.insertAll
     * returns normally.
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
