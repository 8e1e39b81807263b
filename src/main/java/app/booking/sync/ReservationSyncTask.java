/*
 * Reconciles the locally stored booking reservations of one component with a freshly fetched
 * remote list, then records what changed into a caller-supplied list of reminder updates. run()
 * first reads the stored ids for the component and deletes those absent from the remote list. It
 * then upserts every remote reservation and reads back the canceled and accepted rows for the same
 * component. Deleted and canceled reservations are reported by id only; accepted ones are reported
 * as full domain models. Every database call asserts it is off the main thread, so run() must
 * execute on a background thread.
 */
package app.booking.sync;

import android.database.Cursor;

import com.quaderel.data.mapper.DataModelMapper;
import com.quaderel.data.storage.booking.BookingStorage;

import app.booking.db.BookingReservationDao;

import booking.BookingDomainBody;

import kotlin.collections.CollectionsKt;

import converters.Converters;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import diffs.CollectionDiffs;

import kotlin.jvm.internal.Intrinsics;

import reminderupdates.ReservationIdModel;
import reminderupdates.ReservationModel;

import com.quaderel.data.database.model.booking.BookingReservation;
import com.quaderel.data.database.model.booking.ReservationDay;
import com.quaderel.data.database.model.booking.ReservationFilter;
import com.quaderel.data.database.model.booking.ReservationPlace;

import room.RoomDatabase;
import room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ReservationSyncTask implements Runnable {
    public final BookingDomainBody domainBody;
    /**
     * Output list shared with the caller; run() only appends to it, in this order: id models for
     * deleted rows, id models for canceled rows, then full models for accepted rows.
     */
    public final List reservationReminderUpdates;
    public final BookingStorage bookingStorage;
    /**
     * Remote reservations for the component; their ids decide which stored rows survive, and every
     * element is upserted.
     */
    public final List remoteReservations;

    public ReservationSyncTask(BookingStorage bookingStorage, BookingDomainBody bookingDomainBody, List list, ArrayList list2) {
        this.bookingStorage = bookingStorage;
        this.domainBody = bookingDomainBody;
        this.remoteReservations = list;
        this.reservationReminderUpdates = list2;
    }

    @Override
    public final void run() {
        BookingStorage bookingStorage = this.bookingStorage;
        // Each captured value is null-checked before any database work, so a null argument fails
        // here and the check names it.
        Intrinsics.checkNotNullParameter(bookingStorage, "this$0");
        BookingDomainBody bookingDomainBody = this.domainBody;
        Intrinsics.checkNotNullParameter(bookingDomainBody, "$domainBody");
        List list = this.remoteReservations;
        Intrinsics.checkNotNullParameter(list, "$remoteReservations");
        List list2 = this.reservationReminderUpdates;
        Intrinsics.checkNotNullParameter(list2, "$reservationReminderUpdates");
        BookingReservationDao bookingReservationDao = bookingStorage.bookingDao;
        bookingReservationDao.getClass();
        // The query takes one bind argument: the component id, bound as a long at position 1
        // below.
        RoomSQLiteQuery roomSQLiteQueryC = RoomSQLiteQuery.acquire(1, "SELECT booking_reservation_id FROM booking_reservations WHERE component_id = ?");
        long j = bookingDomainBody.componentId;
        roomSQLiteQueryC.bindLong(1, j);
        RoomDatabase roomDatabase = bookingReservationDao.database;
        // Throws if called on the main thread; the same check is repeated before each later query.
        roomDatabase.assertNotMainThread();
        Cursor cursorW = DBUtil.query(roomDatabase, roomSQLiteQueryC, false);
        ArrayList arrayList;
        try {
            arrayList = new ArrayList(cursorW.getCount());
            while (cursorW.moveToNext()) {
                // A NULL id column is kept as a null element rather than skipped, so the list size
                // always equals the cursor row count.
                arrayList.add(cursorW.isNull(0) ? null : Integer.valueOf(cursorW.getInt(0)));
            }
        } finally {
            // The cursor is closed and the pooled query released even when reading throws.
            cursorW.close();
            roomSQLiteQueryC.release();
        }
        // Sized from the remote list (collectionSizeOrDefault returns the collection's size, or 10
        // for non-collection iterables).
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList2.add(Integer.valueOf(((BookingReservation) it.next()).id));
        }
        // stored reservations that are no longer present remotely
        ArrayList arrayListF = CollectionDiffs.subtract(arrayList, arrayList2);
        // Deletion runs before the upsert. For example, stored ids 1,2,3 and remote ids 2,3,4
        // leave id 1 to delete, while 2, 3 and 4 are written by the upsert below.
        bookingReservationDao.deleteByIds(arrayListF);
        // Runs before the status queries below, so they see the statuses just written from the
        // remote data.
        bookingReservationDao.upsertAll(list);
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayListF, 10));
        Iterator it2 = arrayListF.iterator();
        while (it2.hasNext()) {
            arrayList3.add(new ReservationIdModel(((Number) it2.next()).intValue()));
        }
        // Each deleted reservation is reported as an id-only model, since its row no longer exists
        // to build a full model from.
        list2.addAll(arrayList3);
        RoomSQLiteQuery roomSQLiteQueryC2 = RoomSQLiteQuery.acquire(1, "SELECT * FROM booking_reservations WHERE component_id = ? AND status = 'canceled' ");
        roomSQLiteQueryC2.bindLong(1, j);
        roomDatabase.assertNotMainThread();
        // The read is wrapped in a transaction that is marked successful only after every row is
        // mapped; endTransaction in the outer finally always closes it.
        roomDatabase.beginTransaction();
        ArrayList arrayList4;
        try {
            Cursor cursorW2 = DBUtil.query(roomDatabase, roomSQLiteQueryC2, false);
            try {
                // getColumnIndexOrThrow throws if a column is missing, so a table that lacks any
                // of these columns fails here instead of reading wrong data.
                int iL = CursorUtil.getColumnIndexOrThrow(cursorW2, "booking_reservation_id");
                int iL2 = CursorUtil.getColumnIndexOrThrow(cursorW2, "component_id");
                int iL3 = CursorUtil.getColumnIndexOrThrow(cursorW2, "booking_session_id");
                int iL4 = CursorUtil.getColumnIndexOrThrow(cursorW2, "status");
                int iL5 = CursorUtil.getColumnIndexOrThrow(cursorW2, "time_start");
                int iL6 = CursorUtil.getColumnIndexOrThrow(cursorW2, "time_end");
                int iL7 = CursorUtil.getColumnIndexOrThrow(cursorW2, "day_id");
                int iL8 = CursorUtil.getColumnIndexOrThrow(cursorW2, "day_date");
                int iL9 = CursorUtil.getColumnIndexOrThrow(cursorW2, "filter_id");
                int iL10 = CursorUtil.getColumnIndexOrThrow(cursorW2, "filter_name");
                int iL11 = CursorUtil.getColumnIndexOrThrow(cursorW2, "place_id");
                int iL12 = CursorUtil.getColumnIndexOrThrow(cursorW2, "place_buildingName");
                int iL13 = CursorUtil.getColumnIndexOrThrow(cursorW2, "place_roomName");
                arrayList4 = new ArrayList(cursorW2.getCount());
                while (cursorW2.moveToNext()) {
                    bookingReservationDao.converter.getClass();
                    // An embedded day, filter or place is null only when all of its columns are
                    // NULL; if any one is set the object is built, and SQLite returns 0 from
                    // getInt on a NULL column.
                    BookingReservation bookingReservation = new BookingReservation(cursorW2.getInt(iL), cursorW2.getInt(iL2), cursorW2.getInt(iL3), Converters.stringToReservationStatus(cursorW2.getString(iL4)), cursorW2.getLong(iL5), cursorW2.getLong(iL6), (cursorW2.isNull(iL7) && cursorW2.isNull(iL8)) ? null : new ReservationDay(cursorW2.getInt(iL7), cursorW2.getString(iL8)), (cursorW2.isNull(iL9) && cursorW2.isNull(iL10)) ? null : new ReservationFilter(cursorW2.getInt(iL9), cursorW2.getString(iL10)), (cursorW2.isNull(iL11) && cursorW2.isNull(iL12) && cursorW2.isNull(iL13)) ? null : new ReservationPlace(cursorW2.getInt(iL11), cursorW2.getString(iL12), cursorW2.getString(iL13)));
                    arrayList4.add(bookingReservation);
                }
                roomDatabase.setTransactionSuccessful();
            } finally {
                cursorW2.close();
                roomSQLiteQueryC2.release();
            }
        } finally {
            roomDatabase.endTransaction();
        }
        ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList4, 10));
        Iterator it3 = arrayList4.iterator();
        while (it3.hasNext()) {
            arrayList5.add(new ReservationIdModel(((BookingReservation) it3.next()).id));
        }
        // Canceled rows of the component are reported by id only, after the deleted ids.
        list2.addAll(arrayList5);
        // Same mapping as the canceled query, but selecting accepted rows.
        RoomSQLiteQuery roomSQLiteQueryC3 = RoomSQLiteQuery.acquire(1, "SELECT * FROM booking_reservations WHERE component_id = ? AND status = 'accepted' ");
        roomSQLiteQueryC3.bindLong(1, j);
        roomDatabase.assertNotMainThread();
        roomDatabase.beginTransaction();
        ArrayList arrayList6;
        try {
            Cursor cursorW3 = DBUtil.query(roomDatabase, roomSQLiteQueryC3, false);
            try {
                int iL14 = CursorUtil.getColumnIndexOrThrow(cursorW3, "booking_reservation_id");
                int iL15 = CursorUtil.getColumnIndexOrThrow(cursorW3, "component_id");
                int iL16 = CursorUtil.getColumnIndexOrThrow(cursorW3, "booking_session_id");
                int iL17 = CursorUtil.getColumnIndexOrThrow(cursorW3, "status");
                int iL18 = CursorUtil.getColumnIndexOrThrow(cursorW3, "time_start");
                int iL19 = CursorUtil.getColumnIndexOrThrow(cursorW3, "time_end");
                int iL20 = CursorUtil.getColumnIndexOrThrow(cursorW3, "day_id");
                int iL21 = CursorUtil.getColumnIndexOrThrow(cursorW3, "day_date");
                int iL22 = CursorUtil.getColumnIndexOrThrow(cursorW3, "filter_id");
                int iL23 = CursorUtil.getColumnIndexOrThrow(cursorW3, "filter_name");
                int iL24 = CursorUtil.getColumnIndexOrThrow(cursorW3, "place_id");
                int iL25 = CursorUtil.getColumnIndexOrThrow(cursorW3, "place_buildingName");
                int iL26 = CursorUtil.getColumnIndexOrThrow(cursorW3, "place_roomName");
                arrayList6 = new ArrayList(cursorW3.getCount());
                while (cursorW3.moveToNext()) {
                    bookingReservationDao.converter.getClass();
                    BookingReservation bookingReservation2 = new BookingReservation(cursorW3.getInt(iL14), cursorW3.getInt(iL15), cursorW3.getInt(iL16), Converters.stringToReservationStatus(cursorW3.getString(iL17)), cursorW3.getLong(iL18), cursorW3.getLong(iL19), (cursorW3.isNull(iL20) && cursorW3.isNull(iL21)) ? null : new ReservationDay(cursorW3.getInt(iL20), cursorW3.getString(iL21)), (cursorW3.isNull(iL22) && cursorW3.isNull(iL23)) ? null : new ReservationFilter(cursorW3.getInt(iL22), cursorW3.getString(iL23)), (cursorW3.isNull(iL24) && cursorW3.isNull(iL25) && cursorW3.isNull(iL26)) ? null : new ReservationPlace(cursorW3.getInt(iL24), cursorW3.getString(iL25), cursorW3.getString(iL26)));
                    arrayList6.add(bookingReservation2);
                }
                roomDatabase.setTransactionSuccessful();
            } finally {
                cursorW3.close();
                roomSQLiteQueryC3.release();
            }
        } finally {
            roomDatabase.endTransaction();
        }
        ArrayList arrayList7 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList6, 10));
        Iterator it4 = arrayList6.iterator();
        while (it4.hasNext()) {
            // Accepted reservations carry their full data, mapped to the domain model, rather than
            // just an id.
            arrayList7.add(new ReservationModel(DataModelMapper.toBookingReservationDomainModel((BookingReservation) it4.next())));
        }
        // Accepted models are appended last.
        list2.addAll(arrayList7);
    }
}
