/*
 * Writes ticket reservations to the SQL database and reads the add-on rows attached to them. Each
 * write method runs its delegate call inside a transaction and marks it successful only after the
 * delegate returns, so an exception skips setTransactionSuccessful and the finally block ends the
 * transaction without committing. Plain single and batch writes go through the
 * ReservationUpdateAdapter, and writes that must report row ids go through the
 * InsertStatementAdapter. loadAddons fills lists supplied by the caller and keyed by reservation
 * id, which is how TicketReservationLoader attaches add-ons to reservations.
 */
package app.agenda.reservations;

import android.database.Cursor;

import app.agenda.InsertStatementAdapter;

import app.reservation.db.EventAddonDB;
import app.reservation.db.EventTicketReservationDB;

import androidx.collection.LongSparseArray;

import androidx.room.util.CursorUtil;

import helpers.ViewInflater;

import app.db.upsert.ticket.BaseInsertDao;

import sql.SqlDatabase;
import sql.SqlQuery;

import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TicketReservationDao extends BaseInsertDao {
    /**
     * Shared by both adapters and by TicketReservationLoader, which runs its reservation query
     * directly against it.
     */
    public final SqlDatabase database;

    /**
     * Handles only the two insert methods that return generated row ids.
     */
    public final InsertStatementAdapter writer;

    /**
     * Handles the insertReservation and insertReservations writes.
     */
    public final ReservationUpdateAdapter insertDao;

    public TicketReservationDao(SqlDatabase database) {
        this.database = database;
        writer = new InsertStatementAdapter(this, database, 7);
        new AtomicBoolean(false);
        insertDao = new ReservationUpdateAdapter(database);
    }

    @Override
    public final void insertReservation(Object o) {
        // The cast runs before the transaction begins, so an argument of the wrong type throws
        // without opening one.
        EventTicketReservationDB entity = (EventTicketReservationDB) o;
        SqlDatabase db = this.database;
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            insertDao.handle(entity);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public final void insertReservations(ArrayList entities) {
        SqlDatabase db = this.database;
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            insertDao.handleAll(entities);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public final void insertEntries(List entities) {
        SqlDatabase db = this.database;
        // The superclass inserts run inside this one transaction, so the entries commit together
        // when it succeeds.
        db.beginTransaction();
        try {
            super.insertEntries(entities);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public final long insertReturningId(Object o) {
        EventTicketReservationDB entity = (EventTicketReservationDB) o;
        SqlDatabase db = this.database;
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            // The id is returned from inside the try block, but only after
            // setTransactionSuccessful, so finally still ends the transaction before the caller
            // gets the value.
            long id = this.writer.insertAndReturnId(entity);
            db.setTransactionSuccessful();
            return id;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public final ArrayList insertReturningIds(List entities) {
        SqlDatabase db = this.database;
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            ArrayList ids = this.writer.insertAndReturnIds(entities);
            db.setTransactionSuccessful();
            return ids;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * The add-ons are written into the map's own lists and nothing is returned, so callers read
     * the results back from the same map. An empty map returns before any query is built.
     */
    public final void loadAddons(LongSparseArray longSparseMap) {
        if (longSparseMap.isEmpty()) {
            return;
        }
        // Larger key sets are loaded in batches of 999.
        if (longSparseMap.size() > 999) {
            // Each batch copies key and list references, not the lists themselves, so add-ons
            // added by the recursive call land in the caller's lists. For example, 2500 keys run
            // as batches of 999 and 999 inside the loop and a final 502 flushed after it.
            LongSparseArray longSparseMap2 = new LongSparseArray(999);
            int l = longSparseMap.size();
            int i2 = 0;
            for (int i4 = 0; i4 < l; i4++) {
                longSparseMap2.put(longSparseMap.keyAt(i4), (ArrayList) longSparseMap.valueAt(i4));
                i2++;
                if (i2 == 999) {
                    loadAddons(longSparseMap2);
                    longSparseMap2 = new LongSparseArray(999);
                    i2 = 0;
                }
            }
            if (i2 > 0) {
                loadAddons(longSparseMap2);
                return;
            }
            return;
        }

        StringBuilder m = ViewInflater.newBuilder("SELECT `id`,`eventTicketReservationId`,`price`,`name`,`description`,`currency` FROM `event_addons` WHERE `eventTicketReservationId` IN (");
        // The returned count sizes the query that binds the keys below.
        int z = ViewInflater.appendPlaceholders(longSparseMap, m, ")") + 0;
        SqlQuery statement = SqlQuery.obtain(z, m.toString());
        int i3 = 1;
        for (int i = 0; i < longSparseMap.size(); i++) {
            // Each call's result is fed back as the next bind index, starting from 1, so the keys
            // fill the placeholders in order.
            i3 = ViewInflater.bindKey(longSparseMap, i, statement, i3, i3, 1);
        }
        Cursor query = DBUtil.query(this.database, statement, false);
        try {
            int k = CursorUtil.getColumnIndex(query, "eventTicketReservationId");
            // If the result has no key column, no list is filled, and the finally block still
            // closes the cursor.
            if (k == -1) {
                return;
            }
            int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "eventTicketReservationId");
            int i5 = CursorUtil.getColumnIndexOrThrow(query, "price");
            int i6 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int i7 = CursorUtil.getColumnIndexOrThrow(query, "description");
            int i8 = CursorUtil.getColumnIndexOrThrow(query, "currency");
            while (query.moveToNext()) {
                // The lookup uses getLong to match the map's long keys, and rows whose key is not
                // in the map are skipped.
                ArrayList addonsList = (ArrayList) longSparseMap.get(query.getLong(k), null);
                if (addonsList != null) {
                    int id = query.getInt(columnIndex);
                    int reservationId = query.getInt(columnIndex2);
                    int price = query.getInt(i5);
                    String name = query.getString(i6);
                    String desc = query.getString(i7);
                    String currency = query.getString(i8);
                    EventAddonDB addon = new EventAddonDB(id, reservationId, price, name, desc, currency);
                    addonsList.add(addon);
                }
            }
        } finally {
            query.close();
        }
    }

}
