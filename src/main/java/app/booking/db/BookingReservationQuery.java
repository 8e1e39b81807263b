/*
 * Reads booking_reservations rows into a list of BookingReservation objects as a Callable, so a
 * caller can run the read through call(). The query comes from the x_2 statement given at
 * construction and runs on the owning dao's database handle. queryId selects one of three read
 * branches, all mapping the same columns into the same constructor and rebuilding the nested day,
 * filter and place values from flattened columns. Each read sits between database.c() and
 * database.h(), and database.l() is reached only after every row has been mapped.
 */
package app.booking.db;

import android.database.Cursor;

import com.quaderel.domain.booking.model.BookingReservationStatusDomainModel;

import converters.Converters;

import com.quaderel.data.database.model.booking.BookingReservation;
import com.quaderel.data.database.model.booking.ReservationDay;
import com.quaderel.data.database.model.booking.ReservationFilter;
import com.quaderel.data.database.model.booking.ReservationPlace;

import h1.t_2;
import h1.x_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import w4.f_2;

public final class BookingReservationQuery implements Callable {
    /**
     * Picks the branch in queryReservations: 0 and 1 have their own branches, and any other value
     * falls to default.
     */
    public final int queryId;
    public final BookingReservationDao dao;
    public final x_2 statement;

    public BookingReservationQuery(BookingReservationDao bookingReservationDao, x_2 roomSQLiteQuery, int queryId) {
        this.queryId = queryId;
        this.dao = bookingReservationDao;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final void finalize() {
        // Runs only when the garbage collector finalizes this object, so the statement is handed
        // to H() then and not at the end of call().
        this.statement.H();
    }

    public final ArrayList queryReservations() {
        switch (this.queryId) {
            case 0: {
                t_2 database = this.dao.database;
                // The outer finally calls h() even when the query or a row mapping throws; the
                // inner finally closes the cursor before that.
                database.c();
                try {
                    // Room's DBUtil.query runs this.statement against database and returns the
                    // Cursor that the loop reads.
                    Cursor cursor = androidx.room.util.DBUtil.query(database, this.statement, false);
                    try {
                        // Column positions are looked up once by name before the loop, then passed
                        // to the Cursor getters for every row. Each lookup uses the table's exact
                        // column name.
                        int reservationIdIndex = f_2.l(cursor, "booking_reservation_id");
                        int componentIdIndex = f_2.l(cursor, "component_id");
                        int sessionIdIndex = f_2.l(cursor, "booking_session_id");
                        int statusIndex = f_2.l(cursor, "status");
                        int timeStartIndex = f_2.l(cursor, "time_start");
                        int timeEndIndex = f_2.l(cursor, "time_end");
                        int dayIdIndex = f_2.l(cursor, "day_id");
                        int dayDateIndex = f_2.l(cursor, "day_date");
                        int filterIdIndex = f_2.l(cursor, "filter_id");
                        int filterNameIndex = f_2.l(cursor, "filter_name");
                        int placeIdIndex = f_2.l(cursor, "place_id");
                        int buildingNameIndex = f_2.l(cursor, "place_buildingName");
                        int roomNameIndex = f_2.l(cursor, "place_roomName");
                        // Same column name as componentIdIndex; its value is read in the loop and
                        // discarded.
                        int secondComponentIdIndex = f_2.l(cursor, "component_id");
                        // Sized from the cursor's row count, so an empty result returns an empty
                        // list, not null.
                        ArrayList arrayList = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            int reservationId = cursor.getInt(reservationIdIndex);
                            int componentId = cursor.getInt(componentIdIndex);
                            int sessionId = cursor.getInt(sessionIdIndex);
                            // The status column is read as text and turned into the domain model
                            // by Converters.toReservationStatus; BookingReservationUpdateAdapter
                            // writes this column with Converters.fromReservationStatus.
                            String string = cursor.getString(statusIndex);
                            BookingReservationStatusDomainModel status = Converters.toReservationStatus(string);
                            long timeStart = cursor.getLong(timeStartIndex);
                            long timeEnd = cursor.getLong(timeEndIndex);
                            // component_id is read a second time and not used
                            cursor.getInt(secondComponentIdIndex);
                            ReservationDay reservationDay;
                            // A day is absent only when both day columns are NULL. If either holds
                            // a value a ReservationDay is built, so a row with day_date set but
                            // day_id NULL still gets a ReservationDay.
                            if (cursor.isNull(dayIdIndex) && cursor.isNull(dayDateIndex)) {
                                reservationDay = null;
                            } else {
                                reservationDay = new ReservationDay(cursor.getInt(dayIdIndex), cursor.getString(dayDateIndex));
                            }
                            ReservationFilter reservationFilter;
                            // Same rule for the filter: a row with filter_id 5 and filter_name
                            // NULL is not treated as absent and still builds a ReservationFilter
                            // with id 5.
                            if (cursor.isNull(filterIdIndex) && cursor.isNull(filterNameIndex)) {
                                reservationFilter = null;
                            } else {
                                reservationFilter = new ReservationFilter(cursor.getInt(filterIdIndex), cursor.getString(filterNameIndex));
                            }
                            ReservationPlace reservationPlace;
                            // Place needs all three columns NULL to be null. For example, place_id
                            // 3 with both names NULL still builds a ReservationPlace from 3 and
                            // the two name reads.
                            if (cursor.isNull(placeIdIndex) && cursor.isNull(buildingNameIndex) && cursor.isNull(roomNameIndex)) {
                                reservationPlace = null;
                            } else {
                                reservationPlace = new ReservationPlace(cursor.getInt(placeIdIndex), cursor.getString(buildingNameIndex), cursor.getString(roomNameIndex));
                            }
                            // Constructor order is reservation id, component id, session id,
                            // status, start, end, then the day, filter and place values.
                            arrayList.add(new BookingReservation(reservationId, componentId, sessionId, status, timeStart, timeEnd, reservationDay, reservationFilter, reservationPlace));
                        }
                        // Reached only when the loop ends normally; a throw inside the loop skips
                        // it and goes to cursor.close() and then h().
                        database.l();
                        return arrayList;
                    } finally {
                        cursor.close();
                    }
                } finally {
                    database.h();
                }
            }
            // Same mapping as case 0 without the second component_id lookup.
            case 1: {
                t_2 database = this.dao.database;
                database.c();
                try {
                    Cursor cursor = androidx.room.util.DBUtil.query(database, this.statement, false);
                    try {
                        int reservationIdIndex = f_2.l(cursor, "booking_reservation_id");
                        int componentIdIndex = f_2.l(cursor, "component_id");
                        int sessionIdIndex = f_2.l(cursor, "booking_session_id");
                        int statusIndex = f_2.l(cursor, "status");
                        int timeStartIndex = f_2.l(cursor, "time_start");
                        int timeEndIndex = f_2.l(cursor, "time_end");
                        int dayIdIndex = f_2.l(cursor, "day_id");
                        int dayDateIndex = f_2.l(cursor, "day_date");
                        int filterIdIndex = f_2.l(cursor, "filter_id");
                        int filterNameIndex = f_2.l(cursor, "filter_name");
                        int placeIdIndex = f_2.l(cursor, "place_id");
                        int buildingNameIndex = f_2.l(cursor, "place_buildingName");
                        int roomNameIndex = f_2.l(cursor, "place_roomName");
                        ArrayList arrayList = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            int reservationId = cursor.getInt(reservationIdIndex);
                            int componentId = cursor.getInt(componentIdIndex);
                            int sessionId = cursor.getInt(sessionIdIndex);
                            String string = cursor.getString(statusIndex);
                            BookingReservationStatusDomainModel status = Converters.toReservationStatus(string);
                            long timeStart = cursor.getLong(timeStartIndex);
                            long timeEnd = cursor.getLong(timeEndIndex);
                            // The nullable nested values follow the same all-columns-NULL rules as
                            // case 0, written as conditional expressions.
                            ReservationDay reservationDay = (cursor.isNull(dayIdIndex) && cursor.isNull(dayDateIndex)) ? null : new ReservationDay(cursor.getInt(dayIdIndex), cursor.getString(dayDateIndex));
                            ReservationFilter reservationFilter = (cursor.isNull(filterIdIndex) && cursor.isNull(filterNameIndex)) ? null : new ReservationFilter(cursor.getInt(filterIdIndex), cursor.getString(filterNameIndex));
                            ReservationPlace reservationPlace = (cursor.isNull(placeIdIndex) && cursor.isNull(buildingNameIndex) && cursor.isNull(roomNameIndex)) ? null : new ReservationPlace(cursor.getInt(placeIdIndex), cursor.getString(buildingNameIndex), cursor.getString(roomNameIndex));
                            arrayList.add(new BookingReservation(reservationId, componentId, sessionId, status, timeStart, timeEnd, reservationDay, reservationFilter, reservationPlace));
                        }
                        database.l();
                        return arrayList;
                    } finally {
                        cursor.close();
                    }
                } finally {
                    database.h();
                }
            }
            // Every queryId other than 0 and 1 lands here; the mapping matches case 1, with the
            // place value built inline in the constructor call.
            default: {
                t_2 database = this.dao.database;
                database.c();
                try {
                    Cursor cursor = androidx.room.util.DBUtil.query(database, this.statement, false);
                    try {
                        int reservationIdIndex = f_2.l(cursor, "booking_reservation_id");
                        int componentIdIndex = f_2.l(cursor, "component_id");
                        int sessionIdIndex = f_2.l(cursor, "booking_session_id");
                        int statusIndex = f_2.l(cursor, "status");
                        int timeStartIndex = f_2.l(cursor, "time_start");
                        int timeEndIndex = f_2.l(cursor, "time_end");
                        int dayIdIndex = f_2.l(cursor, "day_id");
                        int dayDateIndex = f_2.l(cursor, "day_date");
                        int filterIdIndex = f_2.l(cursor, "filter_id");
                        int filterNameIndex = f_2.l(cursor, "filter_name");
                        int placeIdIndex = f_2.l(cursor, "place_id");
                        int buildingNameIndex = f_2.l(cursor, "place_buildingName");
                        int roomNameIndex = f_2.l(cursor, "place_roomName");
                        ArrayList arrayList = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            int reservationId = cursor.getInt(reservationIdIndex);
                            int componentId = cursor.getInt(componentIdIndex);
                            int sessionId = cursor.getInt(sessionIdIndex);
                            String string = cursor.getString(statusIndex);
                            BookingReservationStatusDomainModel status = Converters.toReservationStatus(string);
                            long timeStart = cursor.getLong(timeStartIndex);
                            long timeEnd = cursor.getLong(timeEndIndex);
                            ReservationDay reservationDay = (cursor.isNull(dayIdIndex) && cursor.isNull(dayDateIndex)) ? null : new ReservationDay(cursor.getInt(dayIdIndex), cursor.getString(dayDateIndex));
                            ReservationFilter reservationFilter = (cursor.isNull(filterIdIndex) && cursor.isNull(filterNameIndex)) ? null : new ReservationFilter(cursor.getInt(filterIdIndex), cursor.getString(filterNameIndex));
                            arrayList.add(new BookingReservation(reservationId, componentId, sessionId, status, timeStart, timeEnd, reservationDay, reservationFilter, (cursor.isNull(placeIdIndex) && cursor.isNull(buildingNameIndex) && cursor.isNull(roomNameIndex)) ? null : new ReservationPlace(cursor.getInt(placeIdIndex), cursor.getString(buildingNameIndex), cursor.getString(roomNameIndex))));
                        }
                        // As in the other branches, l() follows the completed loop and h() runs in
                        // the outer finally on every path.
                        database.l();
                        return arrayList;
                    } finally {
                        cursor.close();
                    }
                } finally {
                    database.h();
                }
            }
        }
    }

    @Override
    public final Object call() {
        // Every branch returns queryReservations(), whose own switch on queryId picks the mapping;
        // the result is the mapped ArrayList.
        switch (this.queryId) {
            case 0:
                return queryReservations();
            case 1:
                return queryReservations();
            default:
                return queryReservations();
        }
    }
}
