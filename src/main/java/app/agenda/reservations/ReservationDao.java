/*
 * Reads and writes reservation objects that nest an event, with an optional logo, and an agenda
 * session, with an optional place. Each write casts its argument and then runs one insertAdapter
 * call or super call between database.c() and database.h(). database.l() is called only after that
 * call returns normally, and h() sits in a finally block so it runs whether or not the call
 * throws. The insert methods call database.b() before c(); the update methods go straight to c().
 * getAllReservations reads every row of agenda_session_ticket_reservations and rebuilds the nested
 * objects from prefixed columns, and ReservationQueryTask maps the same column layout through this
 * DAO's database field.
 */
package app.agenda.reservations;

import android.database.Cursor;

import app.agenda.InsertStatementAdapter;
import app.db.upsert.reservation.BaseInsertDao;
import app.data.model.AgendaSessionDisplayData;
import app.data.model.AgendaTagDB;
import app.db.core.AttachmentDB;
import com.quaderel.data.database.model.event.EventDisplayData;
import app.location.LocationDeleteAdapter;
import app.reservation.db.DalteDexReservationDB;
import h1.t_2;
import h1.x_2;
import androidx.room.util.DBUtil;
import w4.f_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ReservationDao extends BaseInsertDao {
  /**
   * Final and public; ReservationQueryTask reads it through its dao field, so queries run there
   * use the same database object as the writes and reads here.
   */
  public final t_2 database;

  /**
   * Serves all four insert paths: insert and insertAndGetId both go through insertAndReturnId,
   * insertAll through insertAll, and insertAllAndGetIds through insertAllAndReturnIds.
   */
  public final InsertStatementAdapter insertAdapter;

  public final DalteDexReservationUpdateAdapter reservationInsertAdapter;

  public final LocationDeleteAdapter updateAdapter;

  public ReservationDao(t_2 database) {
    this.database = database;
    // Built from this DAO and the same database passed to the constructor, so inserts run against
    // the database that getAllReservations reads.
    this.insertAdapter = new InsertStatementAdapter(this, database, 6);
    new AtomicBoolean(false);
    this.reservationInsertAdapter = new DalteDexReservationUpdateAdapter(database);
    this.updateAdapter = new LocationDeleteAdapter(this, database, 11);
  }

  @Override
  public final void insert(Object t) {
    // The cast runs before b() or c(), so an argument of any other type throws ClassCastException
    // before the database is touched.
    final DalteDexReservationDB reservation = (DalteDexReservationDB) t;
    this.database.b();
    this.database.c();
    try {
      // The returned id is dropped here; insertAndGetId makes the same adapter call and hands the
      // id back.
      this.insertAdapter.insertAndReturnId(reservation);
      // Reached only when the adapter call returns without throwing; an exception skips it and
      // goes straight to h() in the finally block.
      this.database.l();
    } finally {
      this.database.h();
    }
  }

  @Override
  public final void insertAll(ArrayList t) {
    this.database.b();
    this.database.c();
    try {
      // The raw list is passed on uncast, so element types are checked only where the adapter uses
      // them.
      this.insertAdapter.insertAll(t);
      this.database.l();
    } finally {
      this.database.h();
    }
  }

  @Override
  public final void update(Object entity) {
    final DalteDexReservationDB reservation = (DalteDexReservationDB) entity;
    this.database.c();
    try {
      // Delegates to BaseInsertDao's update with the cast object; l() runs only if that call
      // returns normally.
      super.update(reservation);
      this.database.l();
    } finally {
      this.database.h();
    }
  }

  @Override
  public final void updateAll(List entities) {
    // An unchecked cast: generics are erased at runtime, so a list holding other types passes this
    // line and fails only where an element is used as a DalteDexReservationDB.
    final List<DalteDexReservationDB> items = (List<DalteDexReservationDB>) entities;
    this.database.c();
    try {
      super.updateAll(items);
      this.database.l();
    } finally {
      this.database.h();
    }
  }

  @Override
  public final long insertAndGetId(Object t) {
    final DalteDexReservationDB reservation = (DalteDexReservationDB) t;
    this.database.b();
    this.database.c();
    try {
      // The id is held in result until l() returns; if l() throws, the id is lost and h() still
      // runs.
      final long result = this.insertAdapter.insertAndReturnId(reservation);
      this.database.l();
      return result;
    } finally {
      this.database.h();
    }
  }

  @Override
  public final ArrayList insertAllAndGetIds(List t) {
    final List<DalteDexReservationDB> list = (List<DalteDexReservationDB>) t;
    this.database.b();
    this.database.c();
    try {
      // The id list comes straight from the adapter and is returned only after l() completes.
      final ArrayList<Long> result = this.insertAdapter.insertAllAndReturnIds(list);
      this.database.l();
      return result;
    } finally {
      this.database.h();
    }
  }

  /**
   * Loads every reservation in one pass; an empty table gives an empty list, never null.
   */
  public final ArrayList<app.reservation.db.DalteDexReservationDB> getAllReservations() {
    final int resultCount = 0;
    // The SQL text has no ? placeholders, so nothing is bound to _statement before it runs.
    final x_2 _statement = x_2.b(resultCount, "SELECT * FROM agenda_session_ticket_reservations");
    this.database.b();
    // From here on, every return and every exception passes through the finally block below, which
    // closes this cursor.
    Cursor _cursor = DBUtil.query(this.database, _statement, false);
    try {
      // Each column position is taken once, before the loop, and reused for every row.
      final int _cursorIndexOfReservationId = f_2.l(_cursor, "agenda_session_ticket_reservation_id");
      final int _cursorIndexOfTicketName = f_2.l(_cursor, "ticketName");
      final int _cursorIndexOfReservationToken = f_2.l(_cursor, "reservationToken");
      final int _cursorIndexOfId = f_2.l(_cursor, "event_id");
      final int _cursorIndexOfAppId = f_2.l(_cursor, "event_appId");
      final int _cursorIndexOfTitle = f_2.l(_cursor, "event_title");
      final int _cursorIndexOfPlaceAddress = f_2.l(_cursor, "event_placeAddress");
      final int _cursorIndexOfStartDate = f_2.l(_cursor, "event_startDate");
      final int _cursorIndexOfEndDate = f_2.l(_cursor, "event_endDate");
      final int _cursorIndexOfTimezone = f_2.l(_cursor, "event_timezone");
      final int _cursorIndexOfEntranceWithTicket = f_2.l(_cursor, "event_entranceWithTicket");
      final int _cursorIndexOfAttachmentId = f_2.l(_cursor, "event_logo_id");
      final int _cursorIndexOfFileUrl = f_2.l(_cursor, "event_logo_fileUrl");
      final int _cursorIndexOfThumbnail200Url = f_2.l(_cursor, "event_logo_thumbnail200Url");
      final int _cursorIndexOfThumbnail750Url = f_2.l(_cursor, "event_logo_thumbnail750Url");
      final int _cursorIndexOfContentType = f_2.l(_cursor, "event_logo_contentType");
      final int _cursorIndexOfHeight = f_2.l(_cursor, "event_logo_height");
      final int _cursorIndexOfWidth = f_2.l(_cursor, "event_logo_width");
      final int _cursorIndexOfSize = f_2.l(_cursor, "event_logo_size");
      final int _cursorIndexOfId_1 = f_2.l(_cursor, "session_id");
      final int _cursorIndexOfAgendaComponentId = f_2.l(_cursor, "session_agendaComponentId");
      final int _cursorIndexOfEventId = f_2.l(_cursor, "session_eventId");
      final int _cursorIndexOfName = f_2.l(_cursor, "session_name");
      final int _cursorIndexOfStartTimestamp = f_2.l(_cursor, "session_startTimestamp");
      final int _cursorIndexOfEndTimestamp = f_2.l(_cursor, "session_endTimestamp");
      final int _cursorIndexOfTagId = f_2.l(_cursor, "session_place_id");
      final int _cursorIndexOfValue = f_2.l(_cursor, "session_place_value");
      final int _cursorIndexOfHex = f_2.l(_cursor, "session_place_hex");
      final int _cursorIndexOfEventId2 = f_2.l(_cursor, "session_place_eventId");
      final int _cursorIndexOfOrder = f_2.l(_cursor, "session_place_order");
      // Sized from the cursor's row count so the list does not grow while rows are added; for zero
      // rows the loop never runs.
      final ArrayList<DalteDexReservationDB> _result = new ArrayList<DalteDexReservationDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final int _tmpReservationId;
        _tmpReservationId = _cursor.getInt(_cursorIndexOfReservationId);
        final String _tmpTicketName;
        _tmpTicketName = _cursor.getString(_cursorIndexOfTicketName);
        final String _tmpReservationToken;
        _tmpReservationToken = _cursor.getString(_cursorIndexOfReservationToken);
        final EventDisplayData _tmpEventDisplayData;
        // The event is null only when all sixteen event and event_logo columns are null. Example:
        // a row with only event_logo_id = 3 set still builds an EventDisplayData, reading its id,
        // title and other fields from null columns, with a logo whose attachmentId is 3.
        if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfAppId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfPlaceAddress) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfTimezone) && _cursor.isNull(_cursorIndexOfEntranceWithTicket) && _cursor.isNull(_cursorIndexOfAttachmentId) && _cursor.isNull(_cursorIndexOfFileUrl) && _cursor.isNull(_cursorIndexOfThumbnail200Url) && _cursor.isNull(_cursorIndexOfThumbnail750Url) && _cursor.isNull(_cursorIndexOfContentType) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfSize))) {
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final int _tmpAppId;
          _tmpAppId = _cursor.getInt(_cursorIndexOfAppId);
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          final String _tmpPlaceAddress;
          _tmpPlaceAddress = _cursor.getString(_cursorIndexOfPlaceAddress);
          final String _tmpStartDate;
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
          final String _tmpEndDate;
          _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
          final String _tmpTimezone;
          _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
          final boolean _tmpEntranceWithTicket;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfEntranceWithTicket);
          // Any non-zero stored value reads as true: 1 or 2 give true, 0 gives false.
          _tmpEntranceWithTicket = _tmp != 0;
          final AttachmentDB _tmpLogo;
          // Tests only the eight event_logo columns, so an event whose logo columns are all null
          // gets a null logo while its own fields are still filled.
          if (!(_cursor.isNull(_cursorIndexOfAttachmentId) && _cursor.isNull(_cursorIndexOfFileUrl) && _cursor.isNull(_cursorIndexOfThumbnail200Url) && _cursor.isNull(_cursorIndexOfThumbnail750Url) && _cursor.isNull(_cursorIndexOfContentType) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfSize))) {
            final int _tmpAttachmentId;
            _tmpAttachmentId = _cursor.getInt(_cursorIndexOfAttachmentId);
            final String _tmpFileUrl;
            _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
            final String _tmpThumbnail200Url;
            _tmpThumbnail200Url = _cursor.getString(_cursorIndexOfThumbnail200Url);
            final String _tmpThumbnail750Url;
            _tmpThumbnail750Url = _cursor.getString(_cursorIndexOfThumbnail750Url);
            final String _tmpContentType;
            _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
            final int _tmpHeight;
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            final int _tmpWidth;
            _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
            final double _tmpSize;
            _tmpSize = _cursor.getDouble(_cursorIndexOfSize);
            _tmpLogo = new AttachmentDB(_tmpAttachmentId,_tmpFileUrl,_tmpThumbnail200Url,_tmpThumbnail750Url,_tmpContentType,_tmpHeight,_tmpWidth,_tmpSize);
          } else {
            _tmpLogo = null;
          }
          _tmpEventDisplayData = new EventDisplayData(_tmpId,_tmpAppId,_tmpTitle,_tmpPlaceAddress,_tmpStartDate,_tmpEndDate,_tmpLogo,_tmpTimezone,_tmpEntranceWithTicket);
        } else {
          _tmpEventDisplayData = null;
        }
        final AgendaSessionDisplayData _tmpAgendaSessionDisplayData;
        // The session test covers its six own columns plus the five session_place columns.
        // Example: a row whose only non-null session column is session_place_order = 4 yields a
        // session carrying a place whose order is 4.
        if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfAgendaComponentId) && _cursor.isNull(_cursorIndexOfEventId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStartTimestamp) && _cursor.isNull(_cursorIndexOfEndTimestamp) && _cursor.isNull(_cursorIndexOfTagId) && _cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfHex) && _cursor.isNull(_cursorIndexOfEventId2) && _cursor.isNull(_cursorIndexOfOrder))) {
          final int _tmpId_1;
          _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
          final int _tmpAgendaComponentId;
          _tmpAgendaComponentId = _cursor.getInt(_cursorIndexOfAgendaComponentId);
          final int _tmpEventId;
          _tmpEventId = _cursor.getInt(_cursorIndexOfEventId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final long _tmpStartTimestamp;
          // Timestamps are read as long, while the ids are read as int.
          _tmpStartTimestamp = _cursor.getLong(_cursorIndexOfStartTimestamp);
          final long _tmpEndTimestamp;
          _tmpEndTimestamp = _cursor.getLong(_cursorIndexOfEndTimestamp);
          final AgendaTagDB _tmpPlace;
          // Decided apart from the session, so a session whose five place columns are all null
          // carries a null place.
          if (!(_cursor.isNull(_cursorIndexOfTagId) && _cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfHex) && _cursor.isNull(_cursorIndexOfEventId2) && _cursor.isNull(_cursorIndexOfOrder))) {
            final int _tmpTagId;
            _tmpTagId = _cursor.getInt(_cursorIndexOfTagId);
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            final String _tmpHex;
            _tmpHex = _cursor.getString(_cursorIndexOfHex);
            final int _tmpEventId_1;
            _tmpEventId_1 = _cursor.getInt(_cursorIndexOfEventId2);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            _tmpPlace = new AgendaTagDB(_tmpTagId,_tmpValue,_tmpHex,_tmpEventId_1,_tmpOrder);
          } else {
            _tmpPlace = null;
          }
          _tmpAgendaSessionDisplayData = new AgendaSessionDisplayData(_tmpId_1,_tmpAgendaComponentId,_tmpEventId,_tmpName,_tmpStartTimestamp,_tmpEndTimestamp,_tmpPlace);
        } else {
          _tmpAgendaSessionDisplayData = null;
        }
        // The constructor takes id, event, session, ticket name, token, which differs from the
        // order the columns are read above.
        _result.add(new DalteDexReservationDB(_tmpReservationId,_tmpEventDisplayData,_tmpAgendaSessionDisplayData,_tmpTicketName,_tmpReservationToken));
      }
      return _result;
    } finally {
      // Runs on every exit, including an exception from a column lookup or a constructor, closing
      // the cursor and calling H() on the statement built at the top.
      _cursor.close();
      _statement.H();
    }
  }
}
