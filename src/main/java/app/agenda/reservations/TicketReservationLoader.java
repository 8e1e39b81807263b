/*
 * Runs a prepared reservation query and turns each row into an EventTicketReservationWithAddonsDB
 * holding the reservation, its event, the event's logo and the reservation's add-ons.
 * loadReservations reads the cursor twice. The first pass gathers the distinct reservation ids
 * into a LongSparseArray of empty lists, TicketReservationDao.loadAddons fills those lists, and
 * the second pass builds the objects and attaches the matching list. call delegates to
 * loadReservations. The statement given to the constructor is released only in finalize, not by
 * call.
 */
package app.agenda.reservations;

import android.database.Cursor;

import app.db.core.AttachmentDB;

import app.reservation.db.EventTicketReservationDB;
import app.reservation.db.EventTicketReservationWithAddonsDB;

import androidx.collection.LongSparseArray;

import androidx.room.util.CursorUtil;

import com.quaderel.data.database.model.event.EventDisplayData;

import sql.SqlQuery;

import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Because it implements Callable, any executor of callables can run the query; the result is the
 * ArrayList built by loadReservations.
 */
public final class TicketReservationLoader implements Callable {
    // Both values of mode run the same mapping.
    public final int mode;
    /**
     * Supplies the database handle for the reservation query and loadAddons for the add-on query.
     */
    public final TicketReservationDao dao;
    /**
     * Released in finalize rather than after each query, so it stays with the loader for as long
     * as the loader exists.
     */
    public final SqlQuery statement;

    /**
     * Called by the garbage collector when the loader becomes unreachable; every mode releases the
     * statement in the same way.
     */
    @Override
    public final void finalize() {
        switch (mode) {
            case 0:
                statement.release();
                return;
            default:
                statement.release();
                return;
        }
    }

    /**
     * Does all the work on whichever thread invokes it, returning a new list each time.
     */
    @Override
    public final java.lang.Object call() {
        switch (mode) {
            case 0:
                return loadReservations();
            default:
                return loadReservations();
        }
    }

    /**
     * The int becomes mode, and any value other than 0 takes the default branch of each switch.
     */
    public TicketReservationLoader(TicketReservationDao dao, SqlQuery statement, int i) {
        this.mode = i;
        this.dao = dao;
        this.statement = statement;
    }

    public final java.util.ArrayList loadReservations() {
        switch (mode) {
            case 0:
            {
                // The result must contain all nineteen columns looked up below, because
                // getColumnIndexOrThrow throws for any that is missing.
                Cursor cursor = DBUtil.query(dao.database, statement, true);
                try {
                    int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event_ticket_reservation_id");
                    int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "ticketName");
                    int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "reservationToken");
                    int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "event_id");
                    int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "event_appId");
                    int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "event_title");
                    int columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, "event_placeAddress");
                    int columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, "event_startDate");
                    int columnIndex9 = CursorUtil.getColumnIndexOrThrow(cursor, "event_endDate");
                    int columnIndex10 = CursorUtil.getColumnIndexOrThrow(cursor, "event_timezone");
                    int columnIndex11 = CursorUtil.getColumnIndexOrThrow(cursor, "event_entranceWithTicket");
                    int columnIndex12 = CursorUtil.getColumnIndexOrThrow(cursor, "event_logo_id");
                    int columnIndex13 = CursorUtil.getColumnIndexOrThrow(cursor, "event_logo_fileUrl");
                    int columnIndex14 = CursorUtil.getColumnIndexOrThrow(cursor, "event_logo_thumbnail200Url");
                    int columnIndex15 = CursorUtil.getColumnIndexOrThrow(cursor, "event_logo_thumbnail750Url");
                    int columnIndex16 = CursorUtil.getColumnIndexOrThrow(cursor, "event_logo_contentType");
                    int columnIndex17 = CursorUtil.getColumnIndexOrThrow(cursor, "event_logo_height");
                    int columnIndex18 = CursorUtil.getColumnIndexOrThrow(cursor, "event_logo_width");
                    int columnIndex19 = CursorUtil.getColumnIndexOrThrow(cursor, "event_logo_size");
                    // Maps each reservation id to the list that loadAddons will fill. For example,
                    // rows with ids 5, 5 and 8 leave two entries, {5: [], 8: []}, and the add-on
                    // query then binds two keys.
                    LongSparseArray longSparseMap = new LongSparseArray();
                    while (cursor.moveToNext()) {
                        long j = cursor.getLong(columnIndex);
                        if (((ArrayList) longSparseMap.get(j, null)) == null) {
                            longSparseMap.put(j, new ArrayList());
                        }
                    }
                    // Rewinds to before the first row so the second loop's moveToNext starts at
                    // row 0. The first pass left the cursor past the end, so without this the
                    // second loop would read nothing.
                    cursor.moveToPosition(-1);
                    // Runs before any object is built, so every list is already complete when it
                    // is attached below.
                    dao.loadAddons(longSparseMap);
                    // Sized to the row count because exactly one result is added per row, even for
                    // rows that map to a null reservation.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        EventTicketReservationDB eventTicketReservationDB;
                        // Only a row in which every column is null yields a null reservation; if
                        // any single column has a value, the reservation is built.
                        if (cursor.isNull(columnIndex) && cursor.isNull(columnIndex2) && cursor.isNull(columnIndex3) && cursor.isNull(columnIndex4) && cursor.isNull(columnIndex5) && cursor.isNull(columnIndex6) && cursor.isNull(columnIndex7) && cursor.isNull(columnIndex8) && cursor.isNull(columnIndex9) && cursor.isNull(columnIndex10) && cursor.isNull(columnIndex11) && cursor.isNull(columnIndex12) && cursor.isNull(columnIndex13) && cursor.isNull(columnIndex14) && cursor.isNull(columnIndex15) && cursor.isNull(columnIndex16) && cursor.isNull(columnIndex17) && cursor.isNull(columnIndex18) && cursor.isNull(columnIndex19)) {
                            eventTicketReservationDB = null;
                        } else {
                            int i = cursor.getInt(columnIndex);
                            String reservationTicketName = cursor.getString(columnIndex2);
                            String reservationToken = cursor.getString(columnIndex3);
                            EventDisplayData eventDisplayData;
                            // The event is null only when all sixteen event and logo columns are
                            // null, so a row that holds just a logo value still gets an event
                            // built from the other columns as they are.
                            if (cursor.isNull(columnIndex4) && cursor.isNull(columnIndex5) && cursor.isNull(columnIndex6) && cursor.isNull(columnIndex7) && cursor.isNull(columnIndex8) && cursor.isNull(columnIndex9) && cursor.isNull(columnIndex10) && cursor.isNull(columnIndex11) && cursor.isNull(columnIndex12) && cursor.isNull(columnIndex13) && cursor.isNull(columnIndex14) && cursor.isNull(columnIndex15) && cursor.isNull(columnIndex16) && cursor.isNull(columnIndex17) && cursor.isNull(columnIndex18) && cursor.isNull(columnIndex19)) {
                                eventDisplayData = null;
                            } else {
                                int serverEventId = cursor.getInt(columnIndex4);
                                int appId = cursor.getInt(columnIndex5);
                                String title = cursor.getString(columnIndex6);
                                String address = cursor.getString(columnIndex7);
                                String startDate = cursor.getString(columnIndex8);
                                String endDate = cursor.getString(columnIndex9);
                                String timezone = cursor.getString(columnIndex10);
                                // Stored as an integer: 0 gives false, and any other value, such
                                // as 1 or 2, gives true.
                                boolean entranceWithTicket = cursor.getInt(columnIndex11) != 0;
                                AttachmentDB logo;
                                // The logo is null only when all eight logo columns are null, so
                                // an event can exist without a logo.
                                if (cursor.isNull(columnIndex12) && cursor.isNull(columnIndex13) && cursor.isNull(columnIndex14) && cursor.isNull(columnIndex15) && cursor.isNull(columnIndex16) && cursor.isNull(columnIndex17) && cursor.isNull(columnIndex18) && cursor.isNull(columnIndex19)) {
                                    logo = null;
                                } else {
                                    int logoId = cursor.getInt(columnIndex12);
                                    String fileUrl = cursor.getString(columnIndex13);
                                    String thumbnail200Url = cursor.getString(columnIndex14);
                                    String thumbnail750Url = cursor.getString(columnIndex15);
                                    String contentType = cursor.getString(columnIndex16);
                                    int height = cursor.getInt(columnIndex17);
                                    int width = cursor.getInt(columnIndex18);
                                    // The size is the only column read as a double; height and
                                    // width are read as ints.
                                    double size = cursor.getDouble(columnIndex19);
                                    logo = new AttachmentDB(logoId, fileUrl, thumbnail200Url, thumbnail750Url, contentType, height, width, size);
                                }
                                eventDisplayData = new EventDisplayData(serverEventId, appId, title, address, startDate, endDate, logo, timezone, entranceWithTicket);
                            }
                            eventTicketReservationDB = new EventTicketReservationDB(i, eventDisplayData, reservationTicketName, reservationToken);
                        }
                        // Uses the same getLong key as the first pass, so rows that share an id
                        // get the same list instance. In the example above, the results for both
                        // rows with id 5 hold one shared list.
                        ArrayList arrayList2 = (ArrayList) longSparseMap.get(cursor.getLong(columnIndex), null);
                        if (arrayList2 == null) {
                            // The fallback guarantees that the wrapper never receives a null
                            // add-on list.
                            arrayList2 = new ArrayList();
                        }
                        arrayList.add(new EventTicketReservationWithAddonsDB(eventTicketReservationDB, arrayList2));
                    }
                    return arrayList;
                } finally {
                    // Closing in finally releases the cursor even when a column lookup or
                    // loadAddons throws.
                    cursor.close();
                }
            }
            // Repeats the case 0 mapping step for step with descriptive local names, so both modes
            // return identical results for the same cursor.
            default:
            {
                Cursor cursor20 = DBUtil.query(dao.database, statement, true);

                try {
                    // Like case 0, this throws if the result lacks any of these nineteen columns.
                    int colId = CursorUtil.getColumnIndexOrThrow(cursor20, "event_ticket_reservation_id");
                    int colTicketName = CursorUtil.getColumnIndexOrThrow(cursor20, "ticketName");
                    int colToken = CursorUtil.getColumnIndexOrThrow(cursor20, "reservationToken");
                    int colEventId = CursorUtil.getColumnIndexOrThrow(cursor20, "event_id");
                    int colAppId = CursorUtil.getColumnIndexOrThrow(cursor20, "event_appId");
                    int colTitle = CursorUtil.getColumnIndexOrThrow(cursor20, "event_title");
                    int colAddress = CursorUtil.getColumnIndexOrThrow(cursor20, "event_placeAddress");
                    int colStartDate = CursorUtil.getColumnIndexOrThrow(cursor20, "event_startDate");
                    int colEndDate = CursorUtil.getColumnIndexOrThrow(cursor20, "event_endDate");
                    int colTimeZone = CursorUtil.getColumnIndexOrThrow(cursor20, "event_timezone");
                    int colEntrance = CursorUtil.getColumnIndexOrThrow(cursor20, "event_entranceWithTicket");
                    int colLogoId = CursorUtil.getColumnIndexOrThrow(cursor20, "event_logo_id");
                    int colLogoUrl = CursorUtil.getColumnIndexOrThrow(cursor20, "event_logo_fileUrl");
                    int colThumb200 = CursorUtil.getColumnIndexOrThrow(cursor20, "event_logo_thumbnail200Url");
                    int colThumb750 = CursorUtil.getColumnIndexOrThrow(cursor20, "event_logo_thumbnail750Url");
                    int colLogoType = CursorUtil.getColumnIndexOrThrow(cursor20, "event_logo_contentType");
                    int colLogoHeight = CursorUtil.getColumnIndexOrThrow(cursor20, "event_logo_height");
                    int colLogoWidth = CursorUtil.getColumnIndexOrThrow(cursor20, "event_logo_width");
                    int colLogoSize = CursorUtil.getColumnIndexOrThrow(cursor20, "event_logo_size");

                    // Holds one empty list per distinct reservation id, for loadAddons to fill.
                    LongSparseArray map20 = new LongSparseArray();

                    while (cursor20.moveToNext()) {
                        long reservationId2 = cursor20.getLong(colId);
                        if (((ArrayList) map20.get(reservationId2, null)) == null) {
                            map20.put(reservationId2, new ArrayList());
                        }
                    }
                    // Required for the same reason as in case 0: the first pass leaves the cursor
                    // past its last row.
                    cursor20.moveToPosition(-1);

                    // Must run between the two passes: the keys exist only after the first pass,
                    // and the lists must be filled before they are attached.
                    dao.loadAddons(map20);

                    // One entry per cursor row, so the initial capacity is the row count.
                    ArrayList finalReservations = new ArrayList(cursor20.getCount());

                    while (cursor20.moveToNext()) {
                        EventTicketReservationDB reservation;

                        // All nineteen columns must be null for the reservation to be null; a
                        // partly filled row still builds a reservation.
                        if (cursor20.isNull(colId) && cursor20.isNull(colTicketName) && cursor20.isNull(colToken) && cursor20.isNull(colEventId) &&
                                cursor20.isNull(colAppId) && cursor20.isNull(colTitle) && cursor20.isNull(colAddress) && cursor20.isNull(colStartDate) &&
                                cursor20.isNull(colEndDate) && cursor20.isNull(colTimeZone) && cursor20.isNull(colEntrance) && cursor20.isNull(colLogoId) &&
                                cursor20.isNull(colLogoUrl) && cursor20.isNull(colThumb200) && cursor20.isNull(colThumb750) && cursor20.isNull(colLogoType) &&
                                cursor20.isNull(colLogoHeight) && cursor20.isNull(colLogoWidth) && cursor20.isNull(colLogoSize)) {
                            reservation = null;
                        } else {
                            int reservationIdValue = cursor20.getInt(colId);
                            String tName = cursor20.getString(colTicketName);
                            String token = cursor20.getString(colToken);

                            EventDisplayData display;
                            // Checks only the sixteen event and logo columns, so the reservation
                            // id, ticket name and token do not affect whether the event is null.
                            if (cursor20.isNull(colEventId) && cursor20.isNull(colAppId) && cursor20.isNull(colTitle) && cursor20.isNull(colAddress) &&
                                    cursor20.isNull(colStartDate) && cursor20.isNull(colEndDate) && cursor20.isNull(colTimeZone) &&
                                    cursor20.isNull(colEntrance) && cursor20.isNull(colLogoId) && cursor20.isNull(colLogoUrl) &&
                                    cursor20.isNull(colThumb200) && cursor20.isNull(colThumb750) && cursor20.isNull(colLogoType) &&
                                    cursor20.isNull(colLogoHeight) && cursor20.isNull(colLogoWidth) && cursor20.isNull(colLogoSize)) {
                                display = null;
                            } else {
                                AttachmentDB logo20;

                                int eventIntId = cursor20.getInt(colEventId);
                                int appInt = cursor20.getInt(colAppId);
                                String eventTit = cursor20.getString(colTitle);
                                String eventAdr = cursor20.getString(colAddress);
                                String eventStart = cursor20.getString(colStartDate);
                                String eventEnd = cursor20.getString(colEndDate);
                                String eventTz = cursor20.getString(colTimeZone);
                                // Any non-zero stored value reads as true.
                                boolean hasEntrance = cursor20.getInt(colEntrance) != 0;

                                // Requires all eight logo columns to be null before the logo is
                                // left out.
                                if (cursor20.isNull(colLogoId) && cursor20.isNull(colLogoUrl) && cursor20.isNull(colThumb200) &&
                                        cursor20.isNull(colThumb750) && cursor20.isNull(colLogoType) &&
                                        cursor20.isNull(colLogoHeight) && cursor20.isNull(colLogoWidth) && cursor20.isNull(colLogoSize)) {
                                    logo20 = null;
                                } else {
                                    int logoIntId = cursor20.getInt(colLogoId);
                                    String logoUrlVal = cursor20.getString(colLogoUrl);
                                    String thumb200Val = cursor20.getString(colThumb200);
                                    String thumb750Val = cursor20.getString(colThumb750);
                                    String logoTypeVal = cursor20.getString(colLogoType);
                                    int heightVal = cursor20.getInt(colLogoHeight);
                                    int widthVal = cursor20.getInt(colLogoWidth);
                                    double sizeVal = cursor20.getDouble(colLogoSize);

                                    logo20 = new AttachmentDB(logoIntId, logoUrlVal, thumb200Val, thumb750Val, logoTypeVal, heightVal, widthVal, sizeVal);
                                }

                                display = new EventDisplayData(eventIntId, appInt, eventTit, eventAdr, eventStart, eventEnd, logo20, eventTz, hasEntrance);
                            }

                            // The event data, which may be null, is stored together with the id,
                            // ticket name and token read above.
                            reservation = new EventTicketReservationDB(reservationIdValue, display, tName, token);
                        }

                        // Rows with the same id receive the same list object filled by loadAddons.
                        ArrayList addonsListResult = (ArrayList) map20.get(cursor20.getLong(colId), null);
                        if (addonsListResult == null) {
                            addonsListResult = new ArrayList();
                        }

                        // The wrapper is added even when the reservation is null, keeping the
                        // output aligned one-to-one with the cursor rows.
                        finalReservations.add(new EventTicketReservationWithAddonsDB(reservation, addonsListResult));
                    }

                    return finalReservations;

                } finally {
                    // Runs on every exit path, including exceptions thrown by the column lookups.
                    cursor20.close();
                }
            }
        }
    }
}
