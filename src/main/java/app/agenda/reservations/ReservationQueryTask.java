/*
 * Runs a caller-supplied query against a ReservationDao's database when call() is invoked and
 * returns the rows as an ArrayList of DalteDexReservationDB. The mapping uses the same column
 * names and the same all-columns-null rules for the nested event, logo, session and place as
 * ReservationDao.getAllReservations. The kind field selects a switch branch in call,
 * loadReservations and finalize, and the code in those branches is the same in each of the three.
 * The cursor is opened and closed within one loadReservations call, while H() on the query is left
 * to finalize.
 */
package app.agenda.reservations;

import android.database.Cursor;

import app.data.model.AgendaSessionDisplayData;
import app.data.model.AgendaTagDB;
import app.db.core.AttachmentDB;
import com.quaderel.data.database.model.event.EventDisplayData;
import app.reservation.db.DalteDexReservationDB;

import h1.x_2;

import androidx.room.util.DBUtil;

import w4.f_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Callable that runs a reservation query on the owning DAO's database and maps each row to an
 * DalteDexReservationDB. The query object is owned by this task and released in
 * finalize, so it must not be released elsewhere while the task can still run.
 */
public final class ReservationQueryTask implements Callable {
    /**
     * Selects a branch in call, loadReservations and finalize; because each branch pair runs
     * identical code, any int value, 0 or otherwise, gives the same rows and the same cleanup.
     */
    public final int kind;
    /**
     * Only its database field is used; getAllReservations' b() call is not made on this path.
     */
    public final ReservationDao dao;
    /**
     * Supplied by the caller; loadReservations never calls H() on it, unlike getAllReservations,
     * which calls H() on its own statement right after one read.
     */
    public final x_2 query;

    /**
     * Stores the three arguments only; no query runs until call().
     */
    public ReservationQueryTask(ReservationDao dao, x_2 query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    /**
     * Returns the raw ArrayList from loadReservations typed as Object, since Callable is
     * implemented here without a type argument.
     */
    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                return loadReservations();
            default:
                return loadReservations();
        }
    }

    // Both kinds read the same reservation columns from the query.
    public final ArrayList loadReservations() {
        // The two branches below are line-for-line the same, so a change to the row mapping has to
        // be made in both to keep every kind returning the same objects.
        switch (this.kind) {
            case 0: {
                // No statement is built here: the task's stored query runs as given, so it must
                // return the column names looked up below.
                Cursor _cursor = DBUtil.query(dao.database, query, false);
                try {
                    // Positions are taken once per call, before the first row is read, and every
                    // read in the loop uses them.
                    int _cursorIndexOfReservationId = f_2.l(_cursor, "agenda_session_ticket_reservation_id");
                    int _cursorIndexOfTicketName = f_2.l(_cursor, "ticketName");
                    int _cursorIndexOfReservationToken = f_2.l(_cursor, "reservationToken");
                    int _cursorIndexOfId = f_2.l(_cursor, "event_id");
                    int _cursorIndexOfAppId = f_2.l(_cursor, "event_appId");
                    int _cursorIndexOfTitle = f_2.l(_cursor, "event_title");
                    int _cursorIndexOfPlaceAddress = f_2.l(_cursor, "event_placeAddress");
                    int _cursorIndexOfStartDate = f_2.l(_cursor, "event_startDate");
                    int _cursorIndexOfEndDate = f_2.l(_cursor, "event_endDate");
                    int _cursorIndexOfTimezone = f_2.l(_cursor, "event_timezone");
                    int _cursorIndexOfEntranceWithTicket = f_2.l(_cursor, "event_entranceWithTicket");
                    int _cursorIndexOfAttachmentId = f_2.l(_cursor, "event_logo_id");
                    int _cursorIndexOfFileUrl = f_2.l(_cursor, "event_logo_fileUrl");
                    int _cursorIndexOfThumbnail200Url = f_2.l(_cursor, "event_logo_thumbnail200Url");
                    int _cursorIndexOfThumbnail750Url = f_2.l(_cursor, "event_logo_thumbnail750Url");
                    int _cursorIndexOfContentType = f_2.l(_cursor, "event_logo_contentType");
                    int _cursorIndexOfHeight = f_2.l(_cursor, "event_logo_height");
                    int _cursorIndexOfWidth = f_2.l(_cursor, "event_logo_width");
                    int _cursorIndexOfSize = f_2.l(_cursor, "event_logo_size");
                    int _cursorIndexOfId_1 = f_2.l(_cursor, "session_id");
                    int _cursorIndexOfAgendaComponentId = f_2.l(_cursor, "session_agendaComponentId");
                    int _cursorIndexOfEventId = f_2.l(_cursor, "session_eventId");
                    int _cursorIndexOfName = f_2.l(_cursor, "session_name");
                    int _cursorIndexOfStartTimestamp = f_2.l(_cursor, "session_startTimestamp");
                    int _cursorIndexOfEndTimestamp = f_2.l(_cursor, "session_endTimestamp");
                    int _cursorIndexOfTagId = f_2.l(_cursor, "session_place_id");
                    int _cursorIndexOfValue = f_2.l(_cursor, "session_place_value");
                    int _cursorIndexOfHex = f_2.l(_cursor, "session_place_hex");
                    int _cursorIndexOfEventId2 = f_2.l(_cursor, "session_place_eventId");
                    int _cursorIndexOfOrder = f_2.l(_cursor, "session_place_order");
                    // A raw list sized to the row count; a query that returns no rows gives an
                    // empty list, not null.
                    ArrayList _result = new ArrayList(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // The three reservation columns are read for every row, with no null test
                        // of their own.
                        int _tmpReservationId = _cursor.getInt(_cursorIndexOfReservationId);
                        String _tmpTicketName = _cursor.getString(_cursorIndexOfTicketName);
                        String _tmpReservationToken = _cursor.getString(_cursorIndexOfReservationToken);
                        EventDisplayData _tmpEventDisplayData;
                        // All sixteen event and logo columns must be null for the event to be
                        // null; this is the same rule as getAllReservations, written with the null
                        // case first instead of negated.
                        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfAppId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfPlaceAddress) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfTimezone) && _cursor.isNull(_cursorIndexOfEntranceWithTicket) && _cursor.isNull(_cursorIndexOfAttachmentId) && _cursor.isNull(_cursorIndexOfFileUrl) && _cursor.isNull(_cursorIndexOfThumbnail200Url) && _cursor.isNull(_cursorIndexOfThumbnail750Url) && _cursor.isNull(_cursorIndexOfContentType) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfSize)) {
                            _tmpEventDisplayData = null;
                        } else {
                            int _tmpId = _cursor.getInt(_cursorIndexOfId);
                            int _tmpAppId = _cursor.getInt(_cursorIndexOfAppId);
                            String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                            String _tmpPlaceAddress = _cursor.getString(_cursorIndexOfPlaceAddress);
                            String _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
                            String _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
                            String _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
                            boolean _tmpEntranceWithTicket;
                            // Stored as an int; 0 reads as false and any other value, for instance
                            // 1 or -1, as true.
                            _tmpEntranceWithTicket = _cursor.getInt(_cursorIndexOfEntranceWithTicket) != 0;
                            AttachmentDB _tmpLogo;
                            // A logo needs at least one non-null event_logo column. Example:
                            // event_id = 7 with every logo column null gives an EventDisplayData
                            // with id 7 and a null logo.
                            if (_cursor.isNull(_cursorIndexOfAttachmentId) && _cursor.isNull(_cursorIndexOfFileUrl) && _cursor.isNull(_cursorIndexOfThumbnail200Url) && _cursor.isNull(_cursorIndexOfThumbnail750Url) && _cursor.isNull(_cursorIndexOfContentType) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfSize)) {
                                _tmpLogo = null;
                            } else {
                                int _tmpAttachmentId = _cursor.getInt(_cursorIndexOfAttachmentId);
                                String _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
                                String _tmpThumbnail200Url = _cursor.getString(_cursorIndexOfThumbnail200Url);
                                String _tmpThumbnail750Url = _cursor.getString(_cursorIndexOfThumbnail750Url);
                                String _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
                                int _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
                                int _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
                                // Size is read as a double, height and width as int.
                                double _tmpSize = _cursor.getDouble(_cursorIndexOfSize);
                                _tmpLogo = new AttachmentDB(_tmpAttachmentId, _tmpFileUrl, _tmpThumbnail200Url, _tmpThumbnail750Url, _tmpContentType, _tmpHeight, _tmpWidth, _tmpSize);
                            }
                            // The logo goes between endDate and timezone in this constructor call,
                            // not in the order the columns were read.
                            _tmpEventDisplayData = new EventDisplayData(_tmpId, _tmpAppId, _tmpTitle, _tmpPlaceAddress, _tmpStartDate, _tmpEndDate, _tmpLogo, _tmpTimezone, _tmpEntranceWithTicket);
                        }
                        AgendaSessionDisplayData _tmpAgendaSessionDisplayData;
                        // Eleven columns decide the session, its six own plus the five place
                        // columns, so place data alone is enough to create a session whose own
                        // fields come from null columns.
                        if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfAgendaComponentId) && _cursor.isNull(_cursorIndexOfEventId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStartTimestamp) && _cursor.isNull(_cursorIndexOfEndTimestamp) && _cursor.isNull(_cursorIndexOfTagId) && _cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfHex) && _cursor.isNull(_cursorIndexOfEventId2) && _cursor.isNull(_cursorIndexOfOrder)) {
                            _tmpAgendaSessionDisplayData = null;
                        } else {
                            int _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
                            int _tmpAgendaComponentId = _cursor.getInt(_cursorIndexOfAgendaComponentId);
                            int _tmpEventId = _cursor.getInt(_cursorIndexOfEventId);
                            String _tmpName = _cursor.getString(_cursorIndexOfName);
                            long _tmpStartTimestamp = _cursor.getLong(_cursorIndexOfStartTimestamp);
                            long _tmpEndTimestamp = _cursor.getLong(_cursorIndexOfEndTimestamp);
                            AgendaTagDB _tmpPlace;
                            // Only the five session_place columns decide whether the place is
                            // built.
                            if (_cursor.isNull(_cursorIndexOfTagId) && _cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfHex) && _cursor.isNull(_cursorIndexOfEventId2) && _cursor.isNull(_cursorIndexOfOrder)) {
                                _tmpPlace = null;
                            } else {
                                int _tmpTagId = _cursor.getInt(_cursorIndexOfTagId);
                                String _tmpValue = _cursor.getString(_cursorIndexOfValue);
                                String _tmpHex = _cursor.getString(_cursorIndexOfHex);
                                int _tmpEventId_1 = _cursor.getInt(_cursorIndexOfEventId2);
                                int _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                                _tmpPlace = new AgendaTagDB(_tmpTagId, _tmpValue, _tmpHex, _tmpEventId_1, _tmpOrder);
                            }
                            _tmpAgendaSessionDisplayData = new AgendaSessionDisplayData(_tmpId_1, _tmpAgendaComponentId, _tmpEventId, _tmpName, _tmpStartTimestamp, _tmpEndTimestamp, _tmpPlace);
                        }
                        // One reservation per row, appended in cursor order; the event and the
                        // session may each be null on their own.
                        _result.add(new DalteDexReservationDB(_tmpReservationId, _tmpEventDisplayData, _tmpAgendaSessionDisplayData, _tmpTicketName, _tmpReservationToken));
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here; the query stays with the task until finalize
                    // calls H() on it.
                    _cursor.close();
                }
            }
            // Reached for every kind other than 0, and maps rows exactly as case 0 does.
            default: {
                // Runs the same stored query again; nothing below depends on the kind value.
                Cursor _cursor = DBUtil.query(dao.database, query, false);
                try {
                    int _cursorIndexOfReservationId = f_2.l(_cursor, "agenda_session_ticket_reservation_id");
                    int _cursorIndexOfTicketName = f_2.l(_cursor, "ticketName");
                    int _cursorIndexOfReservationToken = f_2.l(_cursor, "reservationToken");
                    int _cursorIndexOfId = f_2.l(_cursor, "event_id");
                    int _cursorIndexOfAppId = f_2.l(_cursor, "event_appId");
                    int _cursorIndexOfTitle = f_2.l(_cursor, "event_title");
                    int _cursorIndexOfPlaceAddress = f_2.l(_cursor, "event_placeAddress");
                    int _cursorIndexOfStartDate = f_2.l(_cursor, "event_startDate");
                    int _cursorIndexOfEndDate = f_2.l(_cursor, "event_endDate");
                    int _cursorIndexOfTimezone = f_2.l(_cursor, "event_timezone");
                    int _cursorIndexOfEntranceWithTicket = f_2.l(_cursor, "event_entranceWithTicket");
                    int _cursorIndexOfAttachmentId = f_2.l(_cursor, "event_logo_id");
                    int _cursorIndexOfFileUrl = f_2.l(_cursor, "event_logo_fileUrl");
                    int _cursorIndexOfThumbnail200Url = f_2.l(_cursor, "event_logo_thumbnail200Url");
                    int _cursorIndexOfThumbnail750Url = f_2.l(_cursor, "event_logo_thumbnail750Url");
                    int _cursorIndexOfContentType = f_2.l(_cursor, "event_logo_contentType");
                    int _cursorIndexOfHeight = f_2.l(_cursor, "event_logo_height");
                    int _cursorIndexOfWidth = f_2.l(_cursor, "event_logo_width");
                    int _cursorIndexOfSize = f_2.l(_cursor, "event_logo_size");
                    int _cursorIndexOfId_1 = f_2.l(_cursor, "session_id");
                    int _cursorIndexOfAgendaComponentId = f_2.l(_cursor, "session_agendaComponentId");
                    int _cursorIndexOfEventId = f_2.l(_cursor, "session_eventId");
                    int _cursorIndexOfName = f_2.l(_cursor, "session_name");
                    int _cursorIndexOfStartTimestamp = f_2.l(_cursor, "session_startTimestamp");
                    int _cursorIndexOfEndTimestamp = f_2.l(_cursor, "session_endTimestamp");
                    int _cursorIndexOfTagId = f_2.l(_cursor, "session_place_id");
                    int _cursorIndexOfValue = f_2.l(_cursor, "session_place_value");
                    int _cursorIndexOfHex = f_2.l(_cursor, "session_place_hex");
                    int _cursorIndexOfEventId2 = f_2.l(_cursor, "session_place_eventId");
                    int _cursorIndexOfOrder = f_2.l(_cursor, "session_place_order");
                    // As in case 0, an empty cursor leaves this list empty because the loop body
                    // never runs.
                    ArrayList _result = new ArrayList(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        int _tmpReservationId = _cursor.getInt(_cursorIndexOfReservationId);
                        String _tmpTicketName = _cursor.getString(_cursorIndexOfTicketName);
                        String _tmpReservationToken = _cursor.getString(_cursorIndexOfReservationToken);
                        EventDisplayData _tmpEventDisplayData;
                        // Example: a row where every event and event_logo column is null but
                        // session_id = 12 gives a reservation with a null event and a session
                        // whose id is 12.
                        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfAppId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfPlaceAddress) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfTimezone) && _cursor.isNull(_cursorIndexOfEntranceWithTicket) && _cursor.isNull(_cursorIndexOfAttachmentId) && _cursor.isNull(_cursorIndexOfFileUrl) && _cursor.isNull(_cursorIndexOfThumbnail200Url) && _cursor.isNull(_cursorIndexOfThumbnail750Url) && _cursor.isNull(_cursorIndexOfContentType) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfSize)) {
                            _tmpEventDisplayData = null;
                        } else {
                            int _tmpId = _cursor.getInt(_cursorIndexOfId);
                            int _tmpAppId = _cursor.getInt(_cursorIndexOfAppId);
                            String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                            String _tmpPlaceAddress = _cursor.getString(_cursorIndexOfPlaceAddress);
                            String _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
                            String _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
                            String _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
                            boolean _tmpEntranceWithTicket;
                            _tmpEntranceWithTicket = _cursor.getInt(_cursorIndexOfEntranceWithTicket) != 0;
                            AttachmentDB _tmpLogo;
                            // If even event_logo_size alone is non-null, the logo is built, and
                            // its id, URLs and dimensions are read from whatever those columns
                            // hold.
                            if (_cursor.isNull(_cursorIndexOfAttachmentId) && _cursor.isNull(_cursorIndexOfFileUrl) && _cursor.isNull(_cursorIndexOfThumbnail200Url) && _cursor.isNull(_cursorIndexOfThumbnail750Url) && _cursor.isNull(_cursorIndexOfContentType) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfSize)) {
                                _tmpLogo = null;
                            } else {
                                int _tmpAttachmentId = _cursor.getInt(_cursorIndexOfAttachmentId);
                                String _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
                                String _tmpThumbnail200Url = _cursor.getString(_cursorIndexOfThumbnail200Url);
                                String _tmpThumbnail750Url = _cursor.getString(_cursorIndexOfThumbnail750Url);
                                String _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
                                int _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
                                int _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
                                double _tmpSize = _cursor.getDouble(_cursorIndexOfSize);
                                _tmpLogo = new AttachmentDB(_tmpAttachmentId, _tmpFileUrl, _tmpThumbnail200Url, _tmpThumbnail750Url, _tmpContentType, _tmpHeight, _tmpWidth, _tmpSize);
                            }
                            _tmpEventDisplayData = new EventDisplayData(_tmpId, _tmpAppId, _tmpTitle, _tmpPlaceAddress, _tmpStartDate, _tmpEndDate, _tmpLogo, _tmpTimezone, _tmpEntranceWithTicket);
                        }
                        AgendaSessionDisplayData _tmpAgendaSessionDisplayData;
                        // Example: session_id = 12 with all five session_place columns null builds
                        // the session, and the place test below then leaves its place null.
                        if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfAgendaComponentId) && _cursor.isNull(_cursorIndexOfEventId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStartTimestamp) && _cursor.isNull(_cursorIndexOfEndTimestamp) && _cursor.isNull(_cursorIndexOfTagId) && _cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfHex) && _cursor.isNull(_cursorIndexOfEventId2) && _cursor.isNull(_cursorIndexOfOrder)) {
                            _tmpAgendaSessionDisplayData = null;
                        } else {
                            int _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
                            int _tmpAgendaComponentId = _cursor.getInt(_cursorIndexOfAgendaComponentId);
                            int _tmpEventId = _cursor.getInt(_cursorIndexOfEventId);
                            String _tmpName = _cursor.getString(_cursorIndexOfName);
                            // Read as long, so timestamp values beyond the int range keep their
                            // full value.
                            long _tmpStartTimestamp = _cursor.getLong(_cursorIndexOfStartTimestamp);
                            long _tmpEndTimestamp = _cursor.getLong(_cursorIndexOfEndTimestamp);
                            AgendaTagDB _tmpPlace;
                            if (_cursor.isNull(_cursorIndexOfTagId) && _cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfHex) && _cursor.isNull(_cursorIndexOfEventId2) && _cursor.isNull(_cursorIndexOfOrder)) {
                                _tmpPlace = null;
                            } else {
                                int _tmpTagId = _cursor.getInt(_cursorIndexOfTagId);
                                String _tmpValue = _cursor.getString(_cursorIndexOfValue);
                                String _tmpHex = _cursor.getString(_cursorIndexOfHex);
                                int _tmpEventId_1 = _cursor.getInt(_cursorIndexOfEventId2);
                                int _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                                _tmpPlace = new AgendaTagDB(_tmpTagId, _tmpValue, _tmpHex, _tmpEventId_1, _tmpOrder);
                            }
                            _tmpAgendaSessionDisplayData = new AgendaSessionDisplayData(_tmpId_1, _tmpAgendaComponentId, _tmpEventId, _tmpName, _tmpStartTimestamp, _tmpEndTimestamp, _tmpPlace);
                        }
                        // Same constructor order as in ReservationDao: id, event, session, ticket
                        // name, token.
                        _result.add(new DalteDexReservationDB(_tmpReservationId, _tmpEventDisplayData, _tmpAgendaSessionDisplayData, _tmpTicketName, _tmpReservationToken));
                    }
                    return _result;
                } finally {
                    // Closing the cursor ends this call's hold on the result rows; the query
                    // object itself stays untouched here.
                    _cursor.close();
                }
            }
        }
    }

    // Releases the query once the task is collected.
    @Override
    public final void finalize() {
        // H() is called on the query from this method alone, and Java runs finalize only when the
        // collector reclaims the task, with no time bound for that.
        switch (this.kind) {
            case 0:
                query.H();
                break;
            default:
                query.H();
                break;
        }
    }
}
