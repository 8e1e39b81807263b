/*
 * Writes BookingReservation rows to the booking_reservations table for BaseInsertDao callers.
 * Every write method calls database.c() before its work and calls database.l() only once that work
 * returns without throwing. It calls database.h() in a finally block, so h() runs on both paths
 * while l() is skipped on a throw. Inserts go through insertAdapter, updates through
 * updateAdapter, upserts through the BaseInsertDao versions, and deletes through a hand-built
 * DELETE ... IN statement. The database handle given to the constructor is shared with both
 * adapters and with BookingReservationQuery.
 */
package app.booking.db;

import converters.Converters;

import dao.BaseInsertDao;

import com.quaderel.data.database.model.booking.BookingReservation;

import h1.t_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import n1.g_2;

import wt.u_2;

public final class BookingReservationDao extends BaseInsertDao {
    public final Converters converters = new Converters();
    /** The same converters under the name the reservation sync reads. */
    public final Converters converter = converters;
    /**
     * Used by every method here; BookingReservationQuery also reads it as dao.database to run its
     * reads.
     */
    public final t_2 database;
    public final adapters.EntityAdapter insertAdapter;
    public final BookingReservationUpdateAdapter updateAdapter;

    public BookingReservationDao(t_2 roomDatabase) {
        this.database = roomDatabase;
        // Both adapters receive this dao and the same database handle; the 10 is forwarded to
        // EntityAdapter as is.
        this.insertAdapter = new adapters.EntityAdapter(this, roomDatabase, 10);
        new AtomicBoolean(false);
        this.updateAdapter = new BookingReservationUpdateAdapter(this, roomDatabase);
    }

    @Override // dao.BaseInsertDao
    public final void update(Object obj) {
        BookingReservation reservation = (BookingReservation) obj;
        this.database.b();
        this.database.c();
        try {
            this.updateAdapter.e(reservation);
            this.database.l();
        } finally {
            this.database.h();
        }
    }

    @Override // dao.BaseInsertDao
    public final void updateAll(ArrayList list) {
        this.database.b();
        this.database.c();
        try {
            this.updateAdapter.f(list);
            this.database.l();
        } finally {
            this.database.h();
        }
    }

    @Override // dao.BaseInsertDao
    public final void upsert(Object obj) {
        BookingReservation reservation = (BookingReservation) obj;
        this.database.c();
        try {
            // Unlike update and insert, no database.b() call comes before c() here. The parent
            // upsert runs between c() and h(), so a throw from it skips l().
            super.upsert(reservation);
            this.database.l();
        } finally {
            this.database.h();
        }
    }

    @Override // dao.BaseInsertDao
    public final void upsertAll(List list) {
        this.database.c();
        try {
            super.upsertAll(list);
            this.database.l();
        } finally {
            this.database.h();
        }
    }

    /** Deletes the stored row of this reservation (matched by its id). */
    public final void delete(BookingReservation reservation) {
        // Wraps the one id in a single-element list, so a single delete goes through the same IN
        // statement with one bound value.
        deleteByIds(java.util.Collections.singletonList(reservation.id));
    }

    public final void deleteByIds(List list) {
        t_2 roomDatabase = this.database;
        StringBuilder builder = an.a_2.s(roomDatabase, "DELETE FROM booking_reservations WHERE booking_reservation_id IN (");
        // The text is built in three steps: the fixed DELETE prefix, then the builder handed to
        // u_2.b with the list size, then the closing parenthesis. The loop below binds indexes 1
        // through list.size() in list order.
        u_2.b(list.size(), builder);
        g_2 statement = roomDatabase.e(builder.append(")").toString());
        // bind each id to its placeholder, null ids as SQL NULL
        int index = 1;
        // Elements are cast to Integer as they are read, so a non-Integer element throws
        // ClassCastException before statement.x() is reached; an empty list binds nothing.
        for (Integer id : (List<Integer>) list) {
            if (id == null) {
                statement.u(index);
            } else {
                statement.m(index, id.intValue());
            }
            index++;
        }
        // The statement is fully bound before c(), so only statement.x() runs between c() and l().
        roomDatabase.c();
        try {
            statement.x();
            roomDatabase.l();
        } finally {
            roomDatabase.h();
        }
    }

    @Override // dao.BaseInsertDao
    public final long insert(Object obj) {
        long id;
        BookingReservation reservation = (BookingReservation) obj;
        this.database.b();
        this.database.c();
        try {
            id = this.insertAdapter.i(reservation);
            this.database.l();
        } finally {
            this.database.h();
        }
        // Returns the long produced by insertAdapter.i, read after h() has run in the finally
        // block.
        return id;
    }

    @Override // dao.BaseInsertDao
    public final ArrayList insertAll(List list) {
        this.database.b();
        this.database.c();
        try {
            ArrayList ids = this.insertAdapter.j(list);
            this.database.l();
            return ids;
        } finally {
            this.database.h();
        }
    }
}
