/*
 * Stores unavailability rows. insert, update and upsertAll wrap adapter or base-class calls in the
 * same order: __db.c() first, __db.l() only when the call returns, and __db.h() in finally. One
 * delete removes a single row by id through a statement taken from LocationDeleteAdapter. The
 * other removes all of an event's rows through a statement compiled on each call. upsertEventDays
 * hands its rows to upsertAll.
 */
package app.component.dao;

import adapter.EntityAdapter;
import adapter.LocationDeleteAdapter;

import base.BaseInsertDao;

import com.quaderel.data.database.model.event.UnavailabilityDB;

import h1.t_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class UnavailabilityDao extends BaseInsertDao {
    public final t_2 __db;
    public final EntityAdapter __insertionAdapterOfUnavailability;
    /**
     * Hands out the delete-by-id statement through a(); deleteUnavailability returns it with c()
     * when done.
     */
    public final LocationDeleteAdapter __preparedStmtOfDeleteUnavailability;
    public final UnavailabilityUpdateAdapter __updateAdapterOfUnavailability;

    public UnavailabilityDao(t_2 roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfUnavailability = new EntityAdapter(this, roomDatabase, 21);
        new AtomicBoolean(false);
        this.__updateAdapterOfUnavailability = new UnavailabilityUpdateAdapter(roomDatabase);
        this.__preparedStmtOfDeleteUnavailability = new LocationDeleteAdapter(this, roomDatabase, 4);
    }

    @Override
    public final long insert(Object obj) {
        UnavailabilityDB unavailability = (UnavailabilityDB) obj;
        this.__db.b();
        this.__db.c();
        try {
            long rowId = this.__insertionAdapterOfUnavailability.i(unavailability);
            this.__db.l();
            return rowId;
        } finally {
            this.__db.h();
        }
    }

    @Override
    public final ArrayList insertAll(List list) {
        this.__db.b();
        this.__db.c();
        try {
            ArrayList rowIds = this.__insertionAdapterOfUnavailability.j(list);
            this.__db.l();
            return rowIds;
        } finally {
            this.__db.h();
        }
    }

    @Override
    public final void update(Object obj) {
        UnavailabilityDB unavailability = (UnavailabilityDB) obj;
        this.__db.b();
        this.__db.c();
        try {
            this.__updateAdapterOfUnavailability.e(unavailability);
            this.__db.l();
        } finally {
            this.__db.h();
        }
    }

    @Override
    public final void updateAll(ArrayList arrayList) {
        this.__db.b();
        this.__db.c();
        try {
            this.__updateAdapterOfUnavailability.f(arrayList);
            this.__db.l();
        } finally {
            this.__db.h();
        }
    }

    @Override
    public final void upsertAll(List list) {
        this.__db.c();
        try {
            super.upsertAll(list);
            this.__db.l();
        } finally {
            this.__db.h();
        }
    }

    public final void deleteUnavailability(int id) {
        this.__db.b();
        // The statement comes from the adapter rather than being compiled here. Its single
        // argument, the id, is bound before c().
        n1.g_2 statement = this.__preparedStmtOfDeleteUnavailability.a();
        statement.m(1, (long) id);
        this.__db.c();
        try {
            statement.x();
            this.__db.l();
        } finally {
            this.__db.h();
            // Runs after h() on both paths, so the statement goes back to the adapter even when
            // x() throws.
            this.__preparedStmtOfDeleteUnavailability.c(statement);
        }
    }

    /** Deletes every stored unavailability of one event, before the event's current list is stored. */
    public final void deleteTimeSlotsForEvent(int eventId) {
        this.__db.b();
        androidx.sqlite.db.SupportSQLiteStatement statement =
                this.__db.compileStatement("DELETE FROM unavailability WHERE eventId = ?");
        statement.bindLong(1, eventId);
        this.__db.c();
        try {
            statement.executeUpdateDelete();
            this.__db.l();
        } finally {
            this.__db.h();
            try {
                // Closing comes after h(), so the statement is closed whether or not the delete
                // succeeded.
                statement.close();
            } catch (IOException ignored) {
                // Nothing more can be done with a statement that fails to close.
            }
        }
    }

    /** Inserts the given unavailability rows, or updates those already stored. */
    public final void upsertEventDays(List rows) {
        // Goes through this class's upsertAll, so all rows share one c()/l()/h() bracket.
        upsertAll(rows);
    }
}
