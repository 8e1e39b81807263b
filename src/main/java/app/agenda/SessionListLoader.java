/*
 * Runs one prepared query against the owner's database and turns each result row into a
 * SessionWithFullDataDB. Each entry holds a session, its event day, its related lists and an
 * optional parent session. call hands off to load, which picks a branch by kind, and every branch
 * opens a cursor and walks it twice. The first walk collects relation keys into LongSparseArray
 * maps, each map then goes to a fetch method on the AgendaDao owner, and the second walk builds
 * the result from the row columns and the filled maps. The cursor is closed in a finally block on
 * every exit, and finalize calls H on the shared statement.
 */
package app.agenda;

import android.database.Cursor;

import com.quaderel.data.database.model.event.EventDay;
import app.data.model.AgendaTagDB;
import app.data.model.MySessionDB;
import app.data.model.SessionDB;
import app.data.model.SessionWithFullDataDB;
import storage.keys.SessionAttendanceDB;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Implements Callable, so it can be handed to an executor or run directly through call. The three
 * final fields are set once in the constructor and never change, so one instance always runs the
 * same statement against the same owner.
 */
public final class SessionListLoader implements Callable<ArrayList<SessionWithFullDataDB>> {
  /**
   * Chooses which branch load takes. 0 runs the inline mapping in load, 1 to 4 go to the four
   * named private readers, and any other value, negative ones included, goes to
   * readSessionsSenary. Every branch performs the same query and mapping, so kind changes which
   * method runs but not what comes back.
   */
  public final int kind;

  /**
   * Supplies the database handle __db passed to DBUtil.query. It also supplies the nine
   * __fetchRelationship methods that work on the key maps between the two cursor passes.
   */
  public final AgendaDao owner;

  /**
   * The query every branch passes to DBUtil.query. It is kept for the loader's whole life, so
   * calling call a second time runs the same statement again. finalize also acts on it when this
   * loader is collected.
   */
  public final h1.x_2 statement;

  /**
   * Stores the arguments as given with no checks. A null owner fails at the first owner.__db read
   * inside load, and a null statement fails in finalize when H is called on it.
   */
  public SessionListLoader(AgendaDao owner, h1.x_2 statement, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.statement = statement;
  }

  // Releases the query once this loader is no longer reachable.
  @Override
  public final void finalize() {
    // Every case, default included, makes the same single call, so kind has no effect on what runs
    // here. The garbage collector invokes finalize at most once per object, and at no predictable
    // time.
    switch (kind) {
      case 0:
        statement.H();
        break;
      case 1:
        statement.H();
        break;
      case 2:
        statement.H();
        break;
      case 3:
        statement.H();
        break;
      case 4:
        statement.H();
        break;
      default:
        statement.H();
    }
  }

  /**
   * Every case returns load(), so call always yields the list that load would. Any runtime
   * exception from the query, a column lookup or a fetch call passes straight out to whoever runs
   * this Callable.
   */
  @Override
  public ArrayList<SessionWithFullDataDB> call() {
    switch (kind) {
      case 0: return load();
      case 1: return load();
      case 2: return load();
      case 3: return load();
      case 4: return load();
      default: return load();
    }
  }

  /**
   * Dispatches on kind: 0 runs the mapping inline below, while 1 to 4 and default delegate to
   * private readers that repeat the same steps. The returned list has one entry per cursor row, in
   * cursor order. It is empty, never null, when the query yields no rows.
   */
  public ArrayList<SessionWithFullDataDB> load() {
    switch (kind) {
      case 0: {
        // Local copy of the owner field, used for the database handle and for the nine
        // relationship fetch calls after the first pass.
        final AgendaDao owner = this.owner;
        // Opens the cursor for the statement. Everything after this sits inside a try whose
        // finally closes the cursor, so a failure in either pass or in a fetch call still releases
        // it.
        final Cursor _cursor = androidx.room.util.DBUtil.query(owner.__db, statement, true);
        try {
          // The int from each of these 27 calls is used below as the column position for that
          // name. All positions are taken once, before either loop, so the per-row code only does
          // indexed reads.
          final int _cursorIndexOfSessionId = w4.f_2.l(_cursor, "session_id");
          final int _cursorIndexOfAgendaComponentId = w4.f_2.l(_cursor, "agendaComponentId");
          final int _cursorIndexOfEventId = w4.f_2.l(_cursor, "eventId");
          final int _cursorIndexOfAgendaSessionParentId = w4.f_2.l(_cursor, "agendaSessionParentId");
          final int _cursorIndexOfName = w4.f_2.l(_cursor, "name");
          final int _cursorIndexOfDescription = w4.f_2.l(_cursor, "description");
          final int _cursorIndexOfTimeStart = w4.f_2.l(_cursor, "timeStart");
          final int _cursorIndexOfTimeEnd = w4.f_2.l(_cursor, "timeEnd");
          final int _cursorIndexOfOrder = w4.f_2.l(_cursor, "order");
          final int _cursorIndexOfRegistration = w4.f_2.l(_cursor, "registration");
          final int _cursorIndexOfRegistrationLimit = w4.f_2.l(_cursor, "registrationLimit");
          final int _cursorIndexOfNfc = w4.f_2.l(_cursor, "nfc");
          final int _cursorIndexOfAlreNorEnabled = w4.f_2.l(_cursor, "alreNorEnabled");
          final int _cursorIndexOfQrCode = w4.f_2.l(_cursor, "qrCode");
          final int _cursorIndexOfEventDayId = w4.f_2.l(_cursor, "eventDayId");
          final int _cursorIndexOfLorbeNorOn = w4.f_2.l(_cursor, "lorbeNorOn");
          final int _cursorIndexOfVideoCallUrl = w4.f_2.l(_cursor, "videoCallUrl");
          // The path_ and place_ prefixes keep the two AgendaTagDB column groups apart. Their
          // positions carry _1 and _2 suffixes so that the tag eventId and order do not clash with
          // the session's own eventId and order columns.
          final int _cursorIndexOfId = w4.f_2.l(_cursor, "path_id");
          final int _cursorIndexOfValue = w4.f_2.l(_cursor, "path_value");
          final int _cursorIndexOfHex = w4.f_2.l(_cursor, "path_hex");
          final int _cursorIndexOfEventId_1 = w4.f_2.l(_cursor, "path_eventId");
          final int _cursorIndexOfOrder_1 = w4.f_2.l(_cursor, "path_order");
          final int _cursorIndexOfId_1 = w4.f_2.l(_cursor, "place_id");
          final int _cursorIndexOfValue_1 = w4.f_2.l(_cursor, "place_value");
          final int _cursorIndexOfHex_1 = w4.f_2.l(_cursor, "place_hex");
          final int _cursorIndexOfEventId_2 = w4.f_2.l(_cursor, "place_eventId");
          final int _cursorIndexOfOrder_2 = w4.f_2.l(_cursor, "place_order");
          // Nine maps, each keyed by a long id. In the first pass, single-valued relations get a
          // null placeholder and list-valued ones get an empty list. Each key appears once however
          // many rows share it.
          final androidx.collection.LongSparseArray _collectionEventDay = new androidx.collection.LongSparseArray();
          final androidx.collection.LongSparseArray _collectionTickets = new androidx.collection.LongSparseArray();
          final androidx.collection.LongSparseArray _collectionMySession = new androidx.collection.LongSparseArray();
          final androidx.collection.LongSparseArray _collectionSessionAttendance = new androidx.collection.LongSparseArray();
          final androidx.collection.LongSparseArray _collectionSpeakers = new androidx.collection.LongSparseArray();
          final androidx.collection.LongSparseArray _collectionSpeakerCategories = new androidx.collection.LongSparseArray();
          final androidx.collection.LongSparseArray _collectionSpeakerJoins = new androidx.collection.LongSparseArray();
          final androidx.collection.LongSparseArray _collectionNestedSessions = new androidx.collection.LongSparseArray();
          // Filled only from rows whose agendaSessionParentId is not null, so it stays empty when
          // no session in the result has a parent.
          final androidx.collection.LongSparseArray _collectionParentSession = new androidx.collection.LongSparseArray();
          // first pass: collect the keys of all related rows
          while (_cursor.moveToNext()) {
            // Event day keys come from eventDayId, while every other relation except the parent is
            // keyed on session_id. Putting null under an existing key just overwrites a null. For
            // example, rows with eventDayId 2, 2 and 3 leave two keys, 2 and 3.
            final long _tmpKey = _cursor.getLong(_cursorIndexOfEventDayId);
            _collectionEventDay.put(_tmpKey, null);
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfSessionId);
            // A list is created only the first time a session id is seen, and a later row with the
            // same id finds the existing list and leaves it alone. For example, rows with
            // session_id 7, 7 and 9 leave two keys, 7 and 9, each with one empty list.
            ArrayList _tmpTicketsCollection = (ArrayList) _collectionTickets.get(_tmpKey_1, null);
            if (_tmpTicketsCollection == null) {
              _tmpTicketsCollection = new ArrayList();
              _collectionTickets.put(_tmpKey_1, _tmpTicketsCollection);
            }
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfSessionId);
            // My-session and attendance are single-valued, so they get null placeholders rather
            // than lists, the same way as the event day map.
            _collectionMySession.put(_tmpKey_2, null);
            final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfSessionId);
            _collectionSessionAttendance.put(_tmpKey_3, null);
            final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfSessionId);
            // Speakers use the same once-per-session-id rule as tickets, so repeated rows for one
            // session never replace the list already stored.
            ArrayList _tmpSpeakersCollection = (ArrayList) _collectionSpeakers.get(_tmpKey_4, null);
            if (_tmpSpeakersCollection == null) {
              _tmpSpeakersCollection = new ArrayList();
              _collectionSpeakers.put(_tmpKey_4, _tmpSpeakersCollection);
            }
            final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfSessionId);
            ArrayList _tmpSpeakerCategoriesCollection = (ArrayList) _collectionSpeakerCategories.get(_tmpKey_5, null);
            if (_tmpSpeakerCategoriesCollection == null) {
              _tmpSpeakerCategoriesCollection = new ArrayList();
              _collectionSpeakerCategories.put(_tmpKey_5, _tmpSpeakerCategoriesCollection);
            }
            // Speaker joins and nested sessions follow the same rule again. After this pass, each
            // of the five list maps has exactly one entry per distinct session_id in the result.
            final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfSessionId);
            ArrayList _tmpSpeakerJoinsCollection = (ArrayList) _collectionSpeakerJoins.get(_tmpKey_6, null);
            if (_tmpSpeakerJoinsCollection == null) {
              _tmpSpeakerJoinsCollection = new ArrayList();
              _collectionSpeakerJoins.put(_tmpKey_6, _tmpSpeakerJoinsCollection);
            }
            final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfSessionId);
            ArrayList _tmpNestedSessionsCollection = (ArrayList) _collectionNestedSessions.get(_tmpKey_7, null);
            if (_tmpNestedSessionsCollection == null) {
              _tmpNestedSessionsCollection = new ArrayList();
              _collectionNestedSessions.put(_tmpKey_7, _tmpNestedSessionsCollection);
            }
            // The parent key is read only when the column holds a value, so a top-level session
            // adds nothing here. Without the check, a null parent id would be read through getLong
            // and put in the map as a key.
            if (!_cursor.isNull(_cursorIndexOfAgendaSessionParentId)) {
              final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfAgendaSessionParentId);
              _collectionParentSession.put(_tmpKey_8, null);
            }
          }
          // Rewinds to before the first row, so the second loop's first moveToNext lands on row 0
          // again. Without it the cursor would stay past the last row, the second loop would never
          // run, and the result would come back empty.
          _cursor.moveToPosition(-1);
          // All nine fetch calls run after the key pass and before the build pass. The build pass
          // reads back whatever these calls leave in the maps, so a key still mapped to null
          // yields a null related object for that row.
          owner.__fetchRelationshipEventDays(_collectionEventDay);
          owner.__fetchRelationshipTickets(_collectionTickets);
          owner.__fetchRelationshipMySession(_collectionMySession);
          owner.__fetchRelationshipSessionAttendance(_collectionSessionAttendance);
          owner.__fetchRelationshipSpeakers(_collectionSpeakers);
          owner.__fetchRelationshipSpeakerCategories(_collectionSpeakerCategories);
          owner.__fetchRelationshipSpeakerJoins(_collectionSpeakerJoins);
          owner.__fetchRelationshipNestedSessions(_collectionNestedSessions);
          owner.__fetchRelationshipParentSession(_collectionParentSession);
          // Capacity is the row count, because the second pass adds exactly one entry per row,
          // including rows whose session columns are all null.
          final ArrayList<SessionWithFullDataDB> _result = new ArrayList<SessionWithFullDataDB>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SessionDB _tmpSession;
            // A SessionDB is built only if at least one of the 27 mapped columns is non-null. A
            // row where every one of them is null gets a null session but still adds an entry to
            // the result.
            if (_cursor.isNull(_cursorIndexOfSessionId) && _cursor.isNull(_cursorIndexOfAgendaComponentId) && _cursor.isNull(_cursorIndexOfEventId) && _cursor.isNull(_cursorIndexOfAgendaSessionParentId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfTimeStart) && _cursor.isNull(_cursorIndexOfTimeEnd) && _cursor.isNull(_cursorIndexOfOrder) && _cursor.isNull(_cursorIndexOfRegistration) && _cursor.isNull(_cursorIndexOfRegistrationLimit) && _cursor.isNull(_cursorIndexOfNfc) && _cursor.isNull(_cursorIndexOfAlreNorEnabled) && _cursor.isNull(_cursorIndexOfQrCode) && _cursor.isNull(_cursorIndexOfEventDayId) && _cursor.isNull(_cursorIndexOfLorbeNorOn) && _cursor.isNull(_cursorIndexOfVideoCallUrl) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfHex) && _cursor.isNull(_cursorIndexOfEventId_1) && _cursor.isNull(_cursorIndexOfOrder_1) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfValue_1) && _cursor.isNull(_cursorIndexOfHex_1) && _cursor.isNull(_cursorIndexOfEventId_2) && _cursor.isNull(_cursorIndexOfOrder_2)) {
              _tmpSession = null;
            } else {
              final int _tmpSessionId;
              // Ids, times and order go into primitives with no null checks. Only the parent id,
              // registration and registration limit are read into boxed types that can hold null.
              _tmpSessionId = _cursor.getInt(_cursorIndexOfSessionId);
              final int _tmpAgendaComponentId;
              _tmpAgendaComponentId = _cursor.getInt(_cursorIndexOfAgendaComponentId);
              final int _tmpEventId;
              _tmpEventId = _cursor.getInt(_cursorIndexOfEventId);
              final Integer _tmpAgendaSessionParentId;
              // The isNull check keeps a missing parent as null instead of a number, matching the
              // test used when the parent key was collected.
              if (_cursor.isNull(_cursorIndexOfAgendaSessionParentId)) {
                _tmpAgendaSessionParentId = null;
              } else {
                _tmpAgendaSessionParentId = _cursor.getInt(_cursorIndexOfAgendaSessionParentId);
              }
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              final long _tmpTimeStart;
              // Start and end are read as long values and passed on unchanged; nothing here
              // compares them.
              _tmpTimeStart = _cursor.getLong(_cursorIndexOfTimeStart);
              final long _tmpTimeEnd;
              _tmpTimeEnd = _cursor.getLong(_cursorIndexOfTimeEnd);
              final int _tmpOrder;
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
              final Boolean _tmpRegistration;
              final Integer _tmp;
              // Registration goes through two steps. Null stays null, 0 becomes false, and any
              // other value becomes true, so a stored 1 and a stored 2 both give Boolean.TRUE.
              if (_cursor.isNull(_cursorIndexOfRegistration)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfRegistration);
              }
              if (_tmp == null) {
                _tmpRegistration = null;
              } else {
                _tmpRegistration = _tmp != 0;
              }
              final Integer _tmpRegistrationLimit;
              // A null limit stays null, so a null column and a stored 0 reach SessionDB as
              // distinct values.
              if (_cursor.isNull(_cursorIndexOfRegistrationLimit)) {
                _tmpRegistrationLimit = null;
              } else {
                _tmpRegistrationLimit = _cursor.getInt(_cursorIndexOfRegistrationLimit);
              }
              final boolean _tmpNfc;
              final int _tmp_1;
              // Unlike registration, nfc, alreNorEnabled and lorbeNorOn are not null-checked. Each
              // int is compared with 0, so any non-zero value reads as true.
              _tmp_1 = _cursor.getInt(_cursorIndexOfNfc);
              _tmpNfc = _tmp_1 != 0;
              final boolean _tmpAlreNorEnabled;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfAlreNorEnabled);
              _tmpAlreNorEnabled = _tmp_2 != 0;
              final String _tmpQrCode;
              _tmpQrCode = _cursor.getString(_cursorIndexOfQrCode);
              final int _tmpEventDayId;
              // eventDayId is read as an int for the session object here, while the same column
              // was read with getLong to key the event day map.
              _tmpEventDayId = _cursor.getInt(_cursorIndexOfEventDayId);
              final boolean _tmpLorbeNorOn;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfLorbeNorOn);
              _tmpLorbeNorOn = _tmp_3 != 0;
              final String _tmpVideoCallUrl;
              _tmpVideoCallUrl = _cursor.getString(_cursorIndexOfVideoCallUrl);
              final AgendaTagDB _tmpPath;
              // The path tag is null only when all five path_ columns are null. If any one holds a
              // value, an AgendaTagDB is built from all five.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfHex) && _cursor.isNull(_cursorIndexOfEventId_1) && _cursor.isNull(_cursorIndexOfOrder_1)) {
                _tmpPath = null;
              } else {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpValue;
                _tmpValue = _cursor.getString(_cursorIndexOfValue);
                final String _tmpHex;
                _tmpHex = _cursor.getString(_cursorIndexOfHex);
                final int _tmpEventId_1;
                _tmpEventId_1 = _cursor.getInt(_cursorIndexOfEventId_1);
                final int _tmpOrder_1;
                _tmpOrder_1 = _cursor.getInt(_cursorIndexOfOrder_1);
                _tmpPath = new AgendaTagDB(_tmpId,_tmpValue,_tmpHex,_tmpEventId_1,_tmpOrder_1);
              }
              final AgendaTagDB _tmpPlace;
              // Place follows the same all-five-null rule over the place_ columns, separately from
              // path. A session can therefore carry a path tag, a place tag, both or neither.
              if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfValue_1) && _cursor.isNull(_cursorIndexOfHex_1) && _cursor.isNull(_cursorIndexOfEventId_2) && _cursor.isNull(_cursorIndexOfOrder_2)) {
                _tmpPlace = null;
              } else {
                final int _tmpId_1;
                _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
                final String _tmpValue_1;
                _tmpValue_1 = _cursor.getString(_cursorIndexOfValue_1);
                final String _tmpHex_1;
                _tmpHex_1 = _cursor.getString(_cursorIndexOfHex_1);
                final int _tmpEventId_2;
                _tmpEventId_2 = _cursor.getInt(_cursorIndexOfEventId_2);
                final int _tmpOrder_2;
                _tmpOrder_2 = _cursor.getInt(_cursorIndexOfOrder_2);
                _tmpPlace = new AgendaTagDB(_tmpId_1,_tmpValue_1,_tmpHex_1,_tmpEventId_2,_tmpOrder_2);
              }
              // Argument order must match the SessionDB constructor. The path and place tags come
              // after qrCode and before eventDayId, which is not the order the columns were looked
              // up in.
              _tmpSession = new SessionDB(_tmpSessionId,_tmpAgendaComponentId,_tmpEventId,_tmpAgendaSessionParentId,_tmpName,_tmpDescription,_tmpTimeStart,_tmpTimeEnd,_tmpOrder,_tmpRegistration,_tmpRegistrationLimit,_tmpNfc,_tmpAlreNorEnabled,_tmpQrCode,_tmpPath,_tmpPlace,_tmpEventDayId,_tmpLorbeNorOn,_tmpVideoCallUrl);
            }
            final EventDay _tmpEventDay;
            // Relation lookups run for every row, whether or not the session came out null. They
            // reuse the same column reads that produced the keys in the first pass.
            final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfEventDayId);
            _tmpEventDay = (EventDay) _collectionEventDay.get(_tmpKey_9, null);
            final ArrayList _tmpTicketsCollection_1;
            final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfSessionId);
            // The list returned is the very instance stored in the map, so rows with the same
            // session_id share one list object. With rows 7, 7 and 9, the first two entries hold
            // the same tickets list. A fresh empty list is used only if the key is absent.
            final ArrayList _tmp_4 = (ArrayList) _collectionTickets.get(_tmpKey_10, null);
            if (_tmp_4 == null) {
              _tmpTicketsCollection_1 = new ArrayList();
            } else {
              _tmpTicketsCollection_1 = _tmp_4;
            }
            final MySessionDB _tmpMySession;
            final long _tmpKey_11 = _cursor.getLong(_cursorIndexOfSessionId);
            // Single-valued lookups return the map value directly. The value is null when nothing
            // was stored under that key.
            _tmpMySession = (MySessionDB) _collectionMySession.get(_tmpKey_11, null);
            final SessionAttendanceDB _tmpSessionAttendance;
            final long _tmpKey_12 = _cursor.getLong(_cursorIndexOfSessionId);
            _tmpSessionAttendance = (SessionAttendanceDB) _collectionSessionAttendance.get(_tmpKey_12, null);
            // Speakers, speaker categories, speaker joins and nested sessions each follow the
            // tickets rule: the shared map list when present, a new empty list otherwise. None of
            // these four fields is ever null.
            final ArrayList _tmpSpeakersCollection_1;
            final long _tmpKey_13 = _cursor.getLong(_cursorIndexOfSessionId);
            final ArrayList _tmp_5 = (ArrayList) _collectionSpeakers.get(_tmpKey_13, null);
            if (_tmp_5 == null) {
              _tmpSpeakersCollection_1 = new ArrayList();
            } else {
              _tmpSpeakersCollection_1 = _tmp_5;
            }
            final ArrayList _tmpSpeakerCategoriesCollection_1;
            final long _tmpKey_14 = _cursor.getLong(_cursorIndexOfSessionId);
            final ArrayList _tmp_6 = (ArrayList) _collectionSpeakerCategories.get(_tmpKey_14, null);
            if (_tmp_6 == null) {
              _tmpSpeakerCategoriesCollection_1 = new ArrayList();
            } else {
              _tmpSpeakerCategoriesCollection_1 = _tmp_6;
            }
            final ArrayList _tmpSpeakerJoinsCollection_1;
            final long _tmpKey_15 = _cursor.getLong(_cursorIndexOfSessionId);
            final ArrayList _tmp_7 = (ArrayList) _collectionSpeakerJoins.get(_tmpKey_15, null);
            if (_tmp_7 == null) {
              _tmpSpeakerJoinsCollection_1 = new ArrayList();
            } else {
              _tmpSpeakerJoinsCollection_1 = _tmp_7;
            }
            final ArrayList _tmpNestedSessionsCollection_1;
            final long _tmpKey_16 = _cursor.getLong(_cursorIndexOfSessionId);
            final ArrayList _tmp_8 = (ArrayList) _collectionNestedSessions.get(_tmpKey_16, null);
            if (_tmp_8 == null) {
              _tmpNestedSessionsCollection_1 = new ArrayList();
            } else {
              _tmpNestedSessionsCollection_1 = _tmp_8;
            }
            final SessionDB _tmpParentSession;
            // The parent is looked up only when the row has a parent id, and the map is keyed by
            // that parent's id. For example, children 10 and 11 of parent 3 both receive the
            // single SessionDB stored under key 3.
            if (!_cursor.isNull(_cursorIndexOfAgendaSessionParentId)) {
              final long _tmpKey_17 = _cursor.getLong(_cursorIndexOfAgendaSessionParentId);
              _tmpParentSession = (SessionDB) _collectionParentSession.get(_tmpKey_17, null);
            } else {
              _tmpParentSession = null;
            }
            // Argument order is session, event day, tickets, my session, attendance, speakers,
            // speaker categories, speaker joins, nested sessions, then parent. Reordering here
            // needs the same change in the SessionWithFullDataDB constructor.
            _result.add(new SessionWithFullDataDB(_tmpSession,_tmpEventDay,_tmpTicketsCollection_1,_tmpMySession,_tmpSessionAttendance,_tmpSpeakersCollection_1,_tmpSpeakerCategoriesCollection_1,_tmpSpeakerJoinsCollection_1,_tmpNestedSessionsCollection_1,_tmpParentSession));
          }
          // The cursor is still open at this return; the finally block closes it only after the
          // list is fully built.
          return _result;
        } finally {
          // Runs on every exit path, including a throw from a column lookup or a fetch call, so no
          // path out of this branch leaves the cursor open.
          _cursor.close();
        }
      }
      // Kinds 1 to 4 and any other value use the private readers below. Each runs the same query,
      // two passes and mapping as the kind 0 branch above.
      case 1: return readSessionsSecondary();
      case 2: return readSessionsTertiary();
      case 3: return readSessionsQuaternary();
      case 4: return readSessionsQuinary();
      default: return readSessionsSenary();
    }
  }

  /**
   * Reached from load when kind is 1. Returns a raw ArrayList whose elements are all
   * SessionWithFullDataDB, one per row, which load passes back under its typed return.
   */
  private ArrayList readSessionsSecondary() {
    final AgendaDao owner = this.owner;
    // Opens a new cursor on each invocation, from the owner's database and the shared statement.
    // The try that follows guarantees the matching close.
    final Cursor _cursor = androidx.room.util.DBUtil.query(owner.__db, statement, true);
    try {
      // Positions are taken once per name here and reused for every row of both passes below.
      final int _cursorIndexOfSessionId = w4.f_2.l(_cursor, "session_id");
      final int _cursorIndexOfAgendaComponentId = w4.f_2.l(_cursor, "agendaComponentId");
      final int _cursorIndexOfEventId = w4.f_2.l(_cursor, "eventId");
      final int _cursorIndexOfAgendaSessionParentId = w4.f_2.l(_cursor, "agendaSessionParentId");
      final int _cursorIndexOfName = w4.f_2.l(_cursor, "name");
      final int _cursorIndexOfDescription = w4.f_2.l(_cursor, "description");
      final int _cursorIndexOfTimeStart = w4.f_2.l(_cursor, "timeStart");
      final int _cursorIndexOfTimeEnd = w4.f_2.l(_cursor, "timeEnd");
      final int _cursorIndexOfOrder = w4.f_2.l(_cursor, "order");
      final int _cursorIndexOfRegistration = w4.f_2.l(_cursor, "registration");
      final int _cursorIndexOfRegistrationLimit = w4.f_2.l(_cursor, "registrationLimit");
      final int _cursorIndexOfNfc = w4.f_2.l(_cursor, "nfc");
      final int _cursorIndexOfAlreNorEnabled = w4.f_2.l(_cursor, "alreNorEnabled");
      final int _cursorIndexOfQrCode = w4.f_2.l(_cursor, "qrCode");
      final int _cursorIndexOfEventDayId = w4.f_2.l(_cursor, "eventDayId");
      final int _cursorIndexOfLorbeNorOn = w4.f_2.l(_cursor, "lorbeNorOn");
      final int _cursorIndexOfVideoCallUrl = w4.f_2.l(_cursor, "videoCallUrl");
      final int _cursorIndexOfId = w4.f_2.l(_cursor, "path_id");
      final int _cursorIndexOfValue = w4.f_2.l(_cursor, "path_value");
      final int _cursorIndexOfHex = w4.f_2.l(_cursor, "path_hex");
      final int _cursorIndexOfEventId_1 = w4.f_2.l(_cursor, "path_eventId");
      final int _cursorIndexOfOrder_1 = w4.f_2.l(_cursor, "path_order");
      final int _cursorIndexOfId_1 = w4.f_2.l(_cursor, "place_id");
      final int _cursorIndexOfValue_1 = w4.f_2.l(_cursor, "place_value");
      final int _cursorIndexOfHex_1 = w4.f_2.l(_cursor, "place_hex");
      final int _cursorIndexOfEventId_2 = w4.f_2.l(_cursor, "place_eventId");
      final int _cursorIndexOfOrder_2 = w4.f_2.l(_cursor, "place_order");
      // New maps on every call, so keys from an earlier run never carry into this one. Each maps a
      // long id to a related value or to a list.
      final androidx.collection.LongSparseArray _collectionEventDay = new androidx.collection.LongSparseArray();
      final androidx.collection.LongSparseArray _collectionTickets = new androidx.collection.LongSparseArray();
      final androidx.collection.LongSparseArray _collectionMySession = new androidx.collection.LongSparseArray();
      final androidx.collection.LongSparseArray _collectionSessionAttendance = new androidx.collection.LongSparseArray();
      final androidx.collection.LongSparseArray _collectionSpeakers = new androidx.collection.LongSparseArray();
      final androidx.collection.LongSparseArray _collectionSpeakerCategories = new androidx.collection.LongSparseArray();
      final androidx.collection.LongSparseArray _collectionSpeakerJoins = new androidx.collection.LongSparseArray();
      final androidx.collection.LongSparseArray _collectionNestedSessions = new androidx.collection.LongSparseArray();
      final androidx.collection.LongSparseArray _collectionParentSession = new androidx.collection.LongSparseArray();
      // first pass: collect the keys of all related rows
      while (_cursor.moveToNext()) {
        // This pass reads only ids and builds no SessionDB. The maps record which event days,
        // sessions and parents the later fetch calls must cover.
        final long _tmpKey = _cursor.getLong(_cursorIndexOfEventDayId);
        _collectionEventDay.put(_tmpKey, null);
        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfSessionId);
        // get with a null default tells an absent key apart from a stored list, so the list is
        // created and put only once per session id.
        ArrayList _tmpTicketsCollection = (ArrayList) _collectionTickets.get(_tmpKey_1, null);
        if (_tmpTicketsCollection == null) {
          _tmpTicketsCollection = new ArrayList();
          _collectionTickets.put(_tmpKey_1, _tmpTicketsCollection);
        }
        final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfSessionId);
        // Putting a null value still registers the key. Two rows with session_id 5 leave a single
        // key 5 in both the my-session and attendance maps.
        _collectionMySession.put(_tmpKey_2, null);
        final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfSessionId);
        _collectionSessionAttendance.put(_tmpKey_3, null);
        final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfSessionId);
        ArrayList _tmpSpeakersCollection = (ArrayList) _collectionSpeakers.get(_tmpKey_4, null);
        if (_tmpSpeakersCollection == null) {
          _tmpSpeakersCollection = new ArrayList();
          _collectionSpeakers.put(_tmpKey_4, _tmpSpeakersCollection);
        }
        final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfSessionId);
        ArrayList _tmpSpeakerCategoriesCollection = (ArrayList) _collectionSpeakerCategories.get(_tmpKey_5, null);
        if (_tmpSpeakerCategoriesCollection == null) {
          _tmpSpeakerCategoriesCollection = new ArrayList();
          _collectionSpeakerCategories.put(_tmpKey_5, _tmpSpeakerCategoriesCollection);
        }
        final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfSessionId);
        ArrayList _tmpSpeakerJoinsCollection = (ArrayList) _collectionSpeakerJoins.get(_tmpKey_6, null);
        if (_tmpSpeakerJoinsCollection == null) {
          _tmpSpeakerJoinsCollection = new ArrayList();
          _collectionSpeakerJoins.put(_tmpKey_6, _tmpSpeakerJoinsCollection);
        }
        final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfSessionId);
        ArrayList _tmpNestedSessionsCollection = (ArrayList) _collectionNestedSessions.get(_tmpKey_7, null);
        if (_tmpNestedSessionsCollection == null) {
          _tmpNestedSessionsCollection = new ArrayList();
          _collectionNestedSessions.put(_tmpKey_7, _tmpNestedSessionsCollection);
        }
        // A parent id is collected only from rows where that column holds a value; rows with no
        // parent add nothing.
        if (!_cursor.isNull(_cursorIndexOfAgendaSessionParentId)) {
          final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfAgendaSessionParentId);
          _collectionParentSession.put(_tmpKey_8, null);
        }
      }
      // Position -1 is before the first row, and the build loop below depends on this rewind to
      // visit every row again.
      _cursor.moveToPosition(-1);
      // These calls sit strictly between the two passes. Before the first pass the maps would hold
      // no keys, and after the second the placeholders would already have been read.
      owner.__fetchRelationshipEventDays(_collectionEventDay);
      owner.__fetchRelationshipTickets(_collectionTickets);
      owner.__fetchRelationshipMySession(_collectionMySession);
      owner.__fetchRelationshipSessionAttendance(_collectionSessionAttendance);
      owner.__fetchRelationshipSpeakers(_collectionSpeakers);
      owner.__fetchRelationshipSpeakerCategories(_collectionSpeakerCategories);
      owner.__fetchRelationshipSpeakerJoins(_collectionSpeakerJoins);
      owner.__fetchRelationshipNestedSessions(_collectionNestedSessions);
      owner.__fetchRelationshipParentSession(_collectionParentSession);
      // Sized to the cursor's row count, because each row contributes exactly one result entry.
      final ArrayList<SessionWithFullDataDB> _result = new ArrayList<SessionWithFullDataDB>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SessionDB _tmpSession;
        // An all-null test over the session, path and place columns decides whether the row has a
        // session at all. A single non-null column among the 27 is enough to build one.
        if (_cursor.isNull(_cursorIndexOfSessionId) && _cursor.isNull(_cursorIndexOfAgendaComponentId) && _cursor.isNull(_cursorIndexOfEventId) && _cursor.isNull(_cursorIndexOfAgendaSessionParentId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfTimeStart) && _cursor.isNull(_cursorIndexOfTimeEnd) && _cursor.isNull(_cursorIndexOfOrder) && _cursor.isNull(_cursorIndexOfRegistration) && _cursor.isNull(_cursorIndexOfRegistrationLimit) && _cursor.isNull(_cursorIndexOfNfc) && _cursor.isNull(_cursorIndexOfAlreNorEnabled) && _cursor.isNull(_cursorIndexOfQrCode) && _cursor.isNull(_cursorIndexOfEventDayId) && _cursor.isNull(_cursorIndexOfLorbeNorOn) && _cursor.isNull(_cursorIndexOfVideoCallUrl) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfHex) && _cursor.isNull(_cursorIndexOfEventId_1) && _cursor.isNull(_cursorIndexOfOrder_1) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfValue_1) && _cursor.isNull(_cursorIndexOfHex_1) && _cursor.isNull(_cursorIndexOfEventId_2) && _cursor.isNull(_cursorIndexOfOrder_2)) {
          _tmpSession = null;
        } else {
          final int _tmpSessionId;
          _tmpSessionId = _cursor.getInt(_cursorIndexOfSessionId);
          final int _tmpAgendaComponentId;
          _tmpAgendaComponentId = _cursor.getInt(_cursorIndexOfAgendaComponentId);
          final int _tmpEventId;
          _tmpEventId = _cursor.getInt(_cursorIndexOfEventId);
          final Integer _tmpAgendaSessionParentId;
          if (_cursor.isNull(_cursorIndexOfAgendaSessionParentId)) {
            _tmpAgendaSessionParentId = null;
          } else {
            _tmpAgendaSessionParentId = _cursor.getInt(_cursorIndexOfAgendaSessionParentId);
          }
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          final long _tmpTimeStart;
          _tmpTimeStart = _cursor.getLong(_cursorIndexOfTimeStart);
          final long _tmpTimeEnd;
          _tmpTimeEnd = _cursor.getLong(_cursorIndexOfTimeEnd);
          final int _tmpOrder;
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
          final Boolean _tmpRegistration;
          final Integer _tmp;
          // Reading into an Integer first lets registration keep three states: null, false and
          // true. A stored 0 gives false and a stored 3 gives true.
          if (_cursor.isNull(_cursorIndexOfRegistration)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfRegistration);
          }
          if (_tmp == null) {
            _tmpRegistration = null;
          } else {
            _tmpRegistration = _tmp != 0;
          }
          final Integer _tmpRegistrationLimit;
          if (_cursor.isNull(_cursorIndexOfRegistrationLimit)) {
            _tmpRegistrationLimit = null;
          } else {
            _tmpRegistrationLimit = _cursor.getInt(_cursorIndexOfRegistrationLimit);
          }
          final boolean _tmpNfc;
          final int _tmp_1;
          // nfc, alreNorEnabled and lorbeNorOn become plain booleans by comparing their int with
          // 0, with no null branch.
          _tmp_1 = _cursor.getInt(_cursorIndexOfNfc);
          _tmpNfc = _tmp_1 != 0;
          final boolean _tmpAlreNorEnabled;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfAlreNorEnabled);
          _tmpAlreNorEnabled = _tmp_2 != 0;
          final String _tmpQrCode;
          _tmpQrCode = _cursor.getString(_cursorIndexOfQrCode);
          final int _tmpEventDayId;
          _tmpEventDayId = _cursor.getInt(_cursorIndexOfEventDayId);
          final boolean _tmpLorbeNorOn;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfLorbeNorOn);
          _tmpLorbeNorOn = _tmp_3 != 0;
          final String _tmpVideoCallUrl;
          _tmpVideoCallUrl = _cursor.getString(_cursorIndexOfVideoCallUrl);
          final AgendaTagDB _tmpPath;
          // The path tag is null when its five columns are all null. Otherwise it is an
          // AgendaTagDB built from id, value, hex, eventId and order, in that argument order.
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfHex) && _cursor.isNull(_cursorIndexOfEventId_1) && _cursor.isNull(_cursorIndexOfOrder_1)) {
            _tmpPath = null;
          } else {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            final String _tmpHex;
            _tmpHex = _cursor.getString(_cursorIndexOfHex);
            final int _tmpEventId_1;
            _tmpEventId_1 = _cursor.getInt(_cursorIndexOfEventId_1);
            final int _tmpOrder_1;
            _tmpOrder_1 = _cursor.getInt(_cursorIndexOfOrder_1);
            _tmpPath = new AgendaTagDB(_tmpId,_tmpValue,_tmpHex,_tmpEventId_1,_tmpOrder_1);
          }
          final AgendaTagDB _tmpPlace;
          // The place tag applies the same rule to the place_ columns, regardless of whether a
          // path tag was built.
          if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfValue_1) && _cursor.isNull(_cursorIndexOfHex_1) && _cursor.isNull(_cursorIndexOfEventId_2) && _cursor.isNull(_cursorIndexOfOrder_2)) {
            _tmpPlace = null;
          } else {
            final int _tmpId_1;
            _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
            final String _tmpValue_1;
            _tmpValue_1 = _cursor.getString(_cursorIndexOfValue_1);
            final String _tmpHex_1;
            _tmpHex_1 = _cursor.getString(_cursorIndexOfHex_1);
            final int _tmpEventId_2;
            _tmpEventId_2 = _cursor.getInt(_cursorIndexOfEventId_2);
            final int _tmpOrder_2;
            _tmpOrder_2 = _cursor.getInt(_cursorIndexOfOrder_2);
            _tmpPlace = new AgendaTagDB(_tmpId_1,_tmpValue_1,_tmpHex_1,_tmpEventId_2,_tmpOrder_2);
          }
          // The session is constructed only in this branch; the all-null branch above skips every
          // field read.
          _tmpSession = new SessionDB(_tmpSessionId,_tmpAgendaComponentId,_tmpEventId,_tmpAgendaSessionParentId,_tmpName,_tmpDescription,_tmpTimeStart,_tmpTimeEnd,_tmpOrder,_tmpRegistration,_tmpRegistrationLimit,_tmpNfc,_tmpAlreNorEnabled,_tmpQrCode,_tmpPath,_tmpPlace,_tmpEventDayId,_tmpLorbeNorOn,_tmpVideoCallUrl);
        }
        final EventDay _tmpEventDay;
        final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfEventDayId);
        _tmpEventDay = (EventDay) _collectionEventDay.get(_tmpKey_9, null);
        final ArrayList _tmpTicketsCollection_1;
        final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfSessionId);
        // Takes the list the first pass stored for this session id. If no list is stored, an empty
        // one stands in so the tickets field is never null.
        final ArrayList _tmp_4 = (ArrayList) _collectionTickets.get(_tmpKey_10, null);
        if (_tmp_4 == null) {
          _tmpTicketsCollection_1 = new ArrayList();
        } else {
          _tmpTicketsCollection_1 = _tmp_4;
        }
        final MySessionDB _tmpMySession;
        final long _tmpKey_11 = _cursor.getLong(_cursorIndexOfSessionId);
        _tmpMySession = (MySessionDB) _collectionMySession.get(_tmpKey_11, null);
        final SessionAttendanceDB _tmpSessionAttendance;
        final long _tmpKey_12 = _cursor.getLong(_cursorIndexOfSessionId);
        _tmpSessionAttendance = (SessionAttendanceDB) _collectionSessionAttendance.get(_tmpKey_12, null);
        final ArrayList _tmpSpeakersCollection_1;
        final long _tmpKey_13 = _cursor.getLong(_cursorIndexOfSessionId);
        final ArrayList _tmp_5 = (ArrayList) _collectionSpeakers.get(_tmpKey_13, null);
        if (_tmp_5 == null) {
          _tmpSpeakersCollection_1 = new ArrayList();
        } else {
          _tmpSpeakersCollection_1 = _tmp_5;
        }
        final ArrayList _tmpSpeakerCategoriesCollection_1;
        final long _tmpKey_14 = _cursor.getLong(_cursorIndexOfSessionId);
        final ArrayList _tmp_6 = (ArrayList) _collectionSpeakerCategories.get(_tmpKey_14, null);
        if (_tmp_6 == null) {
          _tmpSpeakerCategoriesCollection_1 = new ArrayList();
        } else {
          _tmpSpeakerCategoriesCollection_1 = _tmp_6;
        }
        final ArrayList _tmpSpeakerJoinsCollection_1;
        final long _tmpKey_15 = _cursor.getLong(_cursorIndexOfSessionId);
        final ArrayList _tmp_7 = (ArrayList) _collectionSpeakerJoins.get(_tmpKey_15, null);
        if (_tmp_7 == null) {
          _tmpSpeakerJoinsCollection_1 = new ArrayList();
        } else {
          _tmpSpeakerJoinsCollection_1 = _tmp_7;
        }
        final ArrayList _tmpNestedSessionsCollection_1;
        final long _tmpKey_16 = _cursor.getLong(_cursorIndexOfSessionId);
        final ArrayList _tmp_8 = (ArrayList) _collectionNestedSessions.get(_tmpKey_16, null);
        if (_tmp_8 == null) {
          _tmpNestedSessionsCollection_1 = new ArrayList();
        } else {
          _tmpNestedSessionsCollection_1 = _tmp_8;
        }
        final SessionDB _tmpParentSession;
        // Top-level rows get a null parent without touching the map. Child rows get the map value
        // for their parent id, which is null if nothing was stored there.
        if (!_cursor.isNull(_cursorIndexOfAgendaSessionParentId)) {
          final long _tmpKey_17 = _cursor.getLong(_cursorIndexOfAgendaSessionParentId);
          _tmpParentSession = (SessionDB) _collectionParentSession.get(_tmpKey_17, null);
        } else {
          _tmpParentSession = null;
        }
        // Every row adds exactly one wrapper even when its session is null, so the result size
        // equals the cursor row count.
        _result.add(new SessionWithFullDataDB(_tmpSession,_tmpEventDay,_tmpTicketsCollection_1,_tmpMySession,_tmpSessionAttendance,_tmpSpeakersCollection_1,_tmpSpeakerCategoriesCollection_1,_tmpSpeakerJoinsCollection_1,_tmpNestedSessionsCollection_1,_tmpParentSession));
      }
      return _result;
    } finally {
      // Closing in finally covers both the normal return and any exception from the passes or the
      // fetch calls.
      _cursor.close();
    }
  }

  /**
   * Reached from load when kind is 2. It performs the same query, key pass, fetch calls and build
   * pass as the kind 0 branch and returns a list of the same shape.
   */
  private ArrayList readSessionsTertiary() {
    final AgendaDao owner = this.owner;
    // The cursor opened here belongs to this call alone and is closed by the finally at the end of
    // the method.
    final Cursor _cursor = androidx.room.util.DBUtil.query(owner.__db, statement, true);
    try {
      // The 27 positions found here serve both loops, so each row is read by position rather than
      // by name.
      final int _cursorIndexOfSessionId = w4.f_2.l(_cursor, "session_id");
      final int _cursorIndexOfAgendaComponentId = w4.f_2.l(_cursor, "agendaComponentId");
      final int _cursorIndexOfEventId = w4.f_2.l(_cursor, "eventId");
      final int _cursorIndexOfAgendaSessionParentId = w4.f_2.l(_cursor, "agendaSessionParentId");
      final int _cursorIndexOfName = w4.f_2.l(_cursor, "name");
      final int _cursorIndexOfDescription = w4.f_2.l(_cursor, "description");
      final int _cursorIndexOfTimeStart = w4.f_2.l(_cursor, "timeStart");
      final int _cursorIndexOfTimeEnd = w4.f_2.l(_cursor, "timeEnd");
      final int _cursorIndexOfOrder = w4.f_2.l(_cursor, "order");
      final int _cursorIndexOfRegistration = w4.f_2.l(_cursor, "registration");
      final int _cursorIndexOfRegistrationLimit = w4.f_2.l(_cursor, "registrationLimit");
      final int _cursorIndexOfNfc = w4.f_2.l(_cursor, "nfc");
      final int _cursorIndexOfAlreNorEnabled = w4.f_2.l(_cursor, "alreNorEnabled");
      final int _cursorIndexOfQrCode = w4.f_2.l(_cursor, "qrCode");
      final int _cursorIndexOfEventDayId = w4.f_2.l(_cursor, "eventDayId");
      final int _cursorIndexOfLorbeNorOn = w4.f_2.l(_cursor, "lorbeNorOn");
      final int _cursorIndexOfVideoCallUrl = w4.f_2.l(_cursor, "videoCallUrl");
      final int _cursorIndexOfId = w4.f_2.l(_cursor, "path_id");
      final int _cursorIndexOfValue = w4.f_2.l(_cursor, "path_value");
      final int _cursorIndexOfHex = w4.f_2.l(_cursor, "path_hex");
      final int _cursorIndexOfEventId_1 = w4.f_2.l(_cursor, "path_eventId");
      final int _cursorIndexOfOrder_1 = w4.f_2.l(_cursor, "path_order");
      final int _cursorIndexOfId_1 = w4.f_2.l(_cursor, "place_id");
      final int _cursorIndexOfValue_1 = w4.f_2.l(_cursor, "place_value");
      final int _cursorIndexOfHex_1 = w4.f_2.l(_cursor, "place_hex");
      final int _cursorIndexOfEventId_2 = w4.f_2.l(_cursor, "place_eventId");
      final int _cursorIndexOfOrder_2 = w4.f_2.l(_cursor, "place_order");
      // Each map is local, so concurrent calls on different loaders, or repeated calls on this
      // one, never share key sets.
      final androidx.collection.LongSparseArray _collectionEventDay = new androidx.collection.LongSparseArray();
      final androidx.collection.LongSparseArray _collectionTickets = new androidx.collection.LongSparseArray();
      final androidx.collection.LongSparseArray _collectionMySession = new androidx.collection.LongSparseArray();
      final androidx.collection.LongSparseArray _collectionSessionAttendance = new androidx.collection.LongSparseArray();
      final androidx.collection.LongSparseArray _collectionSpeakers = new androidx.collection.LongSparseArray();
      final androidx.collection.LongSparseArray _collectionSpeakerCategories = new androidx.collection.LongSparseArray();
      final androidx.collection.LongSparseArray _collectionSpeakerJoins = new androidx.collection.LongSparseArray();
      final androidx.collection.LongSparseArray _collectionNestedSessions = new androidx.collection.LongSparseArray();
      final androidx.collection.LongSparseArray _collectionParentSession = new androidx.collection.LongSparseArray();
      // first pass: collect the keys of all related rows
      while (_cursor.moveToNext()) {
        // The event day map is the only one keyed by eventDayId; the rest use session_id or the
        // parent id.
        final long _tmpKey = _cursor.getLong(_cursorIndexOfEventDayId);
        _collectionEventDay.put(_tmpKey, null);
        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfSessionId);
        // If a second row repeats session_id 12, this lookup finds the list made for the first
        // row, and no second list is created.
        ArrayList _tmpTicketsCollection = (ArrayList) _collectionTickets.get(_tmpKey_1, null);
        if (_tmpTicketsCollection == null) {
          _tmpTicketsCollection = new ArrayList();
          _collectionTickets.put(_tmpKey_1, _tmpTicketsCollection);
        }
        final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfSessionId);
        // My-session and attendance need only the key, so each receives a null placeholder keyed
        // by session_id.
        _collectionMySession.put(_tmpKey_2, null);
        final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfSessionId);
        _collectionSessionAttendance.put(_tmpKey_3, null);
        final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfSessionId);
        ArrayList _tmpSpeakersCollection = (ArrayList) _collectionSpeakers.get(_tmpKey_4, null);
        if (_tmpSpeakersCollection == null) {
          _tmpSpeakersCollection = new ArrayList();
          _collectionSpeakers.put(_tmpKey_4, _tmpSpeakersCollection);
        }
        final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfSessionId);
        ArrayList _tmpSpeakerCategoriesCollection = (ArrayList) _collectionSpeakerCategories.get(_tmpKey_5, null);
        if (_tmpSpeakerCategoriesCollection == null) {
          _tmpSpeakerCategoriesCollection = new ArrayList();
          _collectionSpeakerCategories.put(_tmpKey_5, _tmpSpeakerCategoriesCollection);
        }
        final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfSessionId);
        ArrayList _tmpSpeakerJoinsCollection = (ArrayList) _collectionSpeakerJoins.get(_tmpKey_6, null);
        if (_tmpSpeakerJoinsCollection == null) {
          _tmpSpeakerJoinsCollection = new ArrayList();
          _collectionSpeakerJoins.put(_tmpKey_6, _tmpSpeakerJoinsCollection);
        }
        final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfSessionId);
        ArrayList _tmpNestedSessionsCollection = (ArrayList) _collectionNestedSessions.get(_tmpKey_7, null);
        if (_tmpNestedSessionsCollection == null) {
          _tmpNestedSessionsCollection = new ArrayList();
          _collectionNestedSessions.put(_tmpKey_7, _tmpNestedSessionsCollection);
        }
        // The null test keeps top-level sessions out of the parent map; only sessions that name a
        // parent add its id.
        if (!_cursor.isNull(_cursorIndexOfAgendaSessionParentId)) {
          final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfAgendaSessionParentId);
          _collectionParentSession.put(_tmpKey_8, null);
        }
      }
      // Rewinds the cursor so the build loop starts over from row 0. Skipping this would make the
      // result list come back empty.
      _cursor.moveToPosition(-1);
      // The fetch calls read the keys gathered above. The build loop then reads whatever values
      // they leave under each key.
      owner.__fetchRelationshipEventDays(_collectionEventDay);
      owner.__fetchRelationshipTickets(_collectionTickets);
      owner.__fetchRelationshipMySession(_collectionMySession);
      owner.__fetchRelationshipSessionAttendance(_collectionSessionAttendance);
      owner.__fetchRelationshipSpeakers(_collectionSpeakers);
      owner.__fetchRelationshipSpeakerCategories(_collectionSpeakerCategories);
      owner.__fetchRelationshipSpeakerJoins(_collectionSpeakerJoins);
      owner.__fetchRelationshipNestedSessions(_collectionNestedSessions);
      owner.__fetchRelationshipParentSession(_collectionParentSession);
      // One entry per row follows, so the row count is the exact final size of this list.
      final ArrayList<SessionWithFullDataDB> _result = new ArrayList<SessionWithFullDataDB>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SessionDB _tmpSession;
        // If all 27 mapped columns of the row are null, the wrapper is built with a null session.
        // Otherwise every session field is read below.
        if (_cursor.isNull(_cursorIndexOfSessionId) && _cursor.isNull(_cursorIndexOfAgendaComponentId) && _cursor.isNull(_cursorIndexOfEventId) && _cursor.isNull(_cursorIndexOfAgendaSessionParentId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfTimeStart) && _cursor.isNull(_cursorIndexOfTimeEnd) && _cursor.isNull(_cursorIndexOfOrder) && _cursor.isNull(_cursorIndexOfRegistration) && _cursor.isNull(_cursorIndexOfRegistrationLimit) && _cursor.isNull(_cursorIndexOfNfc) && _cursor.isNull(_cursorIndexOfAlreNorEnabled) && _cursor.isNull(_cursorIndexOfQrCode) && _cursor.isNull(_cursorIndexOfEventDayId) && _cursor.isNull(_cursorIndexOfLorbeNorOn) && _cursor.isNull(_cursorIndexOfVideoCallUrl) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfHex) && _cursor.isNull(_cursorIndexOfEventId_1) && _cursor.isNull(_cursorIndexOfOrder_1) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfValue_1) && _cursor.isNull(_cursorIndexOfHex_1) && _cursor.isNull(_cursorIndexOfEventId_2) && _cursor.isNull(_cursorIndexOfOrder_2)) {
          _tmpSession = null;
        } else {
          final int _tmpSessionId;
          _tmpSessionId = _cursor.getInt(_cursorIndexOfSessionId);
          final int _tmpAgendaComponentId;
          _tmpAgendaComponentId = _cursor.getInt(_cursorIndexOfAgendaComponentId);
          final int _tmpEventId;
          _tmpEventId = _cursor.getInt(_cursorIndexOfEventId);
          final Integer _tmpAgendaSessionParentId;
          if (_cursor.isNull(_cursorIndexOfAgendaSessionParentId)) {
            _tmpAgendaSessionParentId = null;
          } else {
            _tmpAgendaSessionParentId = _cursor.getInt(_cursorIndexOfAgendaSessionParentId);
          }
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          final long _tmpTimeStart;
          _tmpTimeStart = _cursor.getLong(_cursorIndexOfTimeStart);
          final long _tmpTimeEnd;
          _tmpTimeEnd = _cursor.getLong(_cursorIndexOfTimeEnd);
          final int _tmpOrder;
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
          final Boolean _tmpRegistration;
          final Integer _tmp;
          // Registration: null stays null, 0 gives false, and any non-zero value such as 1 gives
          // true.
          if (_cursor.isNull(_cursorIndexOfRegistration)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfRegistration);
          }
          if (_tmp == null) {
            _tmpRegistration = null;
          } else {
            _tmpRegistration = _tmp != 0;
          }
          final Integer _tmpRegistrationLimit;
          if (_cursor.isNull(_cursorIndexOfRegistrationLimit)) {
            _tmpRegistrationLimit = null;
          } else {
            _tmpRegistrationLimit = _cursor.getInt(_cursorIndexOfRegistrationLimit);
          }
          final boolean _tmpNfc;
          final int _tmp_1;
          // The nfc int is compared with 0, so values like 1 or -1 both read as true.
          _tmp_1 = _cursor.getInt(_cursorIndexOfNfc);
          _tmpNfc = _tmp_1 != 0;
          final boolean _tmpAlreNorEnabled;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfAlreNorEnabled);
          _tmpAlreNorEnabled = _tmp_2 != 0;
          final String _tmpQrCode;
          _tmpQrCode = _cursor.getString(_cursorIndexOfQrCode);
          final int _tmpEventDayId;
          _tmpEventDayId = _cursor.getInt(_cursorIndexOfEventDayId);
          final boolean _tmpLorbeNorOn;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfLorbeNorOn);
          _tmpLorbeNorOn = _tmp_3 != 0;
          final String _tmpVideoCallUrl;
          _tmpVideoCallUrl = _cursor.getString(_cursorIndexOfVideoCallUrl);
          final AgendaTagDB _tmpPath;
          // A path tag is built unless all five path_ columns are null. One non-null column, such
          // as path_id alone, is enough to create it.
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfHex) && _cursor.isNull(_cursorIndexOfEventId_1) && _cursor.isNull(_cursorIndexOfOrder_1)) {
            _tmpPath = null;
          } else {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            final String _tmpHex;
            _tmpHex = _cursor.getString(_cursorIndexOfHex);
            final int _tmpEventId_1;
            _tmpEventId_1 = _cursor.getInt(_cursorIndexOfEventId_1);
            final int _tmpOrder_1;
            _tmpOrder_1 = _cursor.getInt(_cursorIndexOfOrder_1);
            _tmpPath = new AgendaTagDB(_tmpId,_tmpValue,_tmpHex,_tmpEventId_1,_tmpOrder_1);
          }
          final AgendaTagDB _tmpPlace;
          // The place tag is decided from its own five columns, separately from the path tag.
          if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfValue_1) && _cursor.isNull(_cursorIndexOfHex_1) && _cursor.isNull(_cursorIndexOfEventId_2) && _cursor.isNull(_cursorIndexOfOrder_2)) {
            _tmpPlace = null;
          } else {
            final int _tmpId_1;
            _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
            final String _tmpValue_1;
            _tmpValue_1 = _cursor.getString(_cursorIndexOfValue_1);
            final String _tmpHex_1;
            _tmpHex_1 = _cursor.getString(_cursorIndexOfHex_1);
            final int _tmpEventId_2;
            _tmpEventId_2 = _cursor.getInt(_cursorIndexOfEventId_2);
            final int _tmpOrder_2;
            _tmpOrder_2 = _cursor.getInt(_cursorIndexOfOrder_2);
            _tmpPlace = new AgendaTagDB(_tmpId_1,_tmpValue_1,_tmpHex_1,_tmpEventId_2,_tmpOrder_2);
          }
          // SessionDB receives nineteen values, with the path and place tags placed between qrCode
          // and eventDayId.
          _tmpSession = new SessionDB(_tmpSessionId,_tmpAgendaComponentId,_tmpEventId,_tmpAgendaSessionParentId,_tmpName,_tmpDescription,_tmpTimeStart,_tmpTimeEnd,_tmpOrder,_tmpRegistration,_tmpRegistrationLimit,_tmpNfc,_tmpAlreNorEnabled,_tmpQrCode,_tmpPath,_tmpPlace,_tmpEventDayId,_tmpLorbeNorOn,_tmpVideoCallUrl);
        }
        final EventDay _tmpEventDay;
        // The event day for the row is whatever the map holds under its eventDayId. Rows sharing
        // an eventDayId get the same object.
        final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfEventDayId);
        _tmpEventDay = (EventDay) _collectionEventDay.get(_tmpKey_9, null);
        final ArrayList _tmpTicketsCollection_1;
        final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfSessionId);
        // The lookup returns the shared list for this session id, or an empty list when the key
        // has none.
        final ArrayList _tmp_4 = (ArrayList) _collectionTickets.get(_tmpKey_10, null);
        if (_tmp_4 == null) {
          _tmpTicketsCollection_1 = new ArrayList();
        } else {
          _tmpTicketsCollection_1 = _tmp_4;
        }
        final MySessionDB _tmpMySession;
        final long _tmpKey_11 = _cursor.getLong(_cursorIndexOfSessionId);
        // My-session and attendance come straight from the maps and are null when no value was
        // stored for this session id.
        _tmpMySession = (MySessionDB) _collectionMySession.get(_tmpKey_11, null);
        final SessionAttendanceDB _tmpSessionAttendance;
        final long _tmpKey_12 = _cursor.getLong(_cursorIndexOfSessionId);
        _tmpSessionAttendance = (SessionAttendanceDB) _collectionSessionAttendance.get(_tmpKey_12, null);
        final ArrayList _tmpSpeakersCollection_1;
        final long _tmpKey_13 = _cursor.getLong(_cursorIndexOfSessionId);
        final ArrayList _tmp_5 = (ArrayList) _collectionSpeakers.get(_tmpKey_13, null);
        if (_tmp_5 == null) {
          _tmpSpeakersCollection_1 = new ArrayList();
        } else {
          _tmpSpeakersCollection_1 = _tmp_5;
        }
        final ArrayList _tmpSpeakerCategoriesCollection_1;
        final long _tmpKey_14 = _cursor.getLong(_cursorIndexOfSessionId);
        final ArrayList _tmp_6 = (ArrayList) _collectionSpeakerCategories.get(_tmpKey_14, null);
        if (_tmp_6 == null) {
          _tmpSpeakerCategoriesCollection_1 = new ArrayList();
        } else {
          _tmpSpeakerCategoriesCollection_1 = _tmp_6;
        }
        final ArrayList _tmpSpeakerJoinsCollection_1;
        final long _tmpKey_15 = _cursor.getLong(_cursorIndexOfSessionId);
        final ArrayList _tmp_7 = (ArrayList) _collectionSpeakerJoins.get(_tmpKey_15, null);
        if (_tmp_7 == null) {
          _tmpSpeakerJoinsCollection_1 = new ArrayList();
        } else {
          _tmpSpeakerJoinsCollection_1 = _tmp_7;
        }
        final ArrayList _tmpNestedSessionsCollection_1;
        final long _tmpKey_16 = _cursor.getLong(_cursorIndexOfSessionId);
        final ArrayList _tmp_8 = (ArrayList) _collectionNestedSessions.get(_tmpKey_16, null);
        if (_tmp_8 == null) {
          _tmpNestedSessionsCollection_1 = new ArrayList();
        } else {
          _tmpNestedSessionsCollection_1 = _tmp_8;
        }
        final SessionDB _tmpParentSession;
        // When the parent id is null, the map is never consulted and the parent stays null.
        if (!_cursor.isNull(_cursorIndexOfAgendaSessionParentId)) {
          final long _tmpKey_17 = _cursor.getLong(_cursorIndexOfAgendaSessionParentId);
          _tmpParentSession = (SessionDB) _collectionParentSession.get(_tmpKey_17, null);
        } else {
          _tmpParentSession = null;
        }
        // The ten constructor arguments are in the fixed order the wrapper expects, with the
        // parent last.
        _result.add(new SessionWithFullDataDB(_tmpSession,_tmpEventDay,_tmpTicketsCollection_1,_tmpMySession,_tmpSessionAttendance,_tmpSpeakersCollection_1,_tmpSpeakerCategoriesCollection_1,_tmpSpeakerJoinsCollection_1,_tmpNestedSessionsCollection_1,_tmpParentSession));
      }
      return _result;
    } finally {
      // The cursor is closed after the list is built and on any exception.
      _cursor.close();
    }
  }

  /**
   * Reached from load when kind is 3. It follows the same two-pass scheme as the kind 0 branch and
   * returns a raw list of SessionWithFullDataDB entries.
   */
  private ArrayList readSessionsQuaternary() {
    final AgendaDao owner = this.owner;
    // Opens the query for this call. The finally at the bottom closes it whether the method
    // returns or throws.
    final Cursor _cursor = androidx.room.util.DBUtil.query(owner.__db, statement, true);
    try {
      // Positions are resolved before iterating, so each later read is by position only.
      final int _cursorIndexOfSessionId = w4.f_2.l(_cursor, "session_id");
      final int _cursorIndexOfAgendaComponentId = w4.f_2.l(_cursor, "agendaComponentId");
      final int _cursorIndexOfEventId = w4.f_2.l(_cursor, "eventId");
      final int _cursorIndexOfAgendaSessionParentId = w4.f_2.l(_cursor, "agendaSessionParentId");
      final int _cursorIndexOfName = w4.f_2.l(_cursor, "name");
      final int _cursorIndexOfDescription = w4.f_2.l(_cursor, "description");
      final int _cursorIndexOfTimeStart = w4.f_2.l(_cursor, "timeStart");
      final int _cursorIndexOfTimeEnd = w4.f_2.l(_cursor, "timeEnd");
      final int _cursorIndexOfOrder = w4.f_2.l(_cursor, "order");
      final int _cursorIndexOfRegistration = w4.f_2.l(_cursor, "registration");
      final int _cursorIndexOfRegistrationLimit = w4.f_2.l(_cursor, "registrationLimit");
      final int _cursorIndexOfNfc = w4.f_2.l(_cursor, "nfc");
      final int _cursorIndexOfAlreNorEnabled = w4.f_2.l(_cursor, "alreNorEnabled");
      final int _cursorIndexOfQrCode = w4.f_2.l(_cursor, "qrCode");
      final int _cursorIndexOfEventDayId = w4.f_2.l(_cursor, "eventDayId");
      final int _cursorIndexOfLorbeNorOn = w4.f_2.l(_cursor, "lorbeNorOn");
      final int _cursorIndexOfVideoCallUrl = w4.f_2.l(_cursor, "videoCallUrl");
      final int _cursorIndexOfId = w4.f_2.l(_cursor, "path_id");
      final int _cursorIndexOfValue = w4.f_2.l(_cursor, "path_value");
      final int _cursorIndexOfHex = w4.f_2.l(_cursor, "path_hex");
      final int _cursorIndexOfEventId_1 = w4.f_2.l(_cursor, "path_eventId");
      final int _cursorIndexOfOrder_1 = w4.f_2.l(_cursor, "path_order");
      final int _cursorIndexOfId_1 = w4.f_2.l(_cursor, "place_id");
      final int _cursorIndexOfValue_1 = w4.f_2.l(_cursor, "place_value");
      final int _cursorIndexOfHex_1 = w4.f_2.l(_cursor, "place_hex");
      final int _cursorIndexOfEventId_2 = w4.f_2.l(_cursor, "place_eventId");
      final int _cursorIndexOfOrder_2 = w4.f_2.l(_cursor, "place_order");
      // Nine empty maps start every run. The key pass fills their keys, and the fetch calls act on
      // them afterwards.
      final androidx.collection.LongSparseArray _collectionEventDay = new androidx.collection.LongSparseArray();
      final androidx.collection.LongSparseArray _collectionTickets = new androidx.collection.LongSparseArray();
      final androidx.collection.LongSparseArray _collectionMySession = new androidx.collection.LongSparseArray();
      final androidx.collection.LongSparseArray _collectionSessionAttendance = new androidx.collection.LongSparseArray();
      final androidx.collection.LongSparseArray _collectionSpeakers = new androidx.collection.LongSparseArray();
      final androidx.collection.LongSparseArray _collectionSpeakerCategories = new androidx.collection.LongSparseArray();
      final androidx.collection.LongSparseArray _collectionSpeakerJoins = new androidx.collection.LongSparseArray();
      final androidx.collection.LongSparseArray _collectionNestedSessions = new androidx.collection.LongSparseArray();
      final androidx.collection.LongSparseArray _collectionParentSession = new androidx.collection.LongSparseArray();
      // first pass: collect the keys of all related rows
      while (_cursor.moveToNext()) {
        // Event day keys are gathered per row. For example, rows with eventDayId 4, 4 and 5 leave
        // keys 4 and 5.
        final long _tmpKey = _cursor.getLong(_cursorIndexOfEventDayId);
        _collectionEventDay.put(_tmpKey, null);
        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfSessionId);
        // The list is put under the session id only when none is present, so later rows with that
        // id reuse it.
        ArrayList _tmpTicketsCollection = (ArrayList) _collectionTickets.get(_tmpKey_1, null);
        if (_tmpTicketsCollection == null) {
          _tmpTicketsCollection = new ArrayList();
          _collectionTickets.put(_tmpKey_1, _tmpTicketsCollection);
        }
        final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfSessionId);
        // Null placeholders mark which session ids need a my-session and an attendance value.
        _collectionMySession.put(_tmpKey_2, null);
        final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfSessionId);
        _collectionSessionAttendance.put(_tmpKey_3, null);
        final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfSessionId);
        ArrayList _tmpSpeakersCollection = (ArrayList) _collectionSpeakers.get(_tmpKey_4, null);
        if (_tmpSpeakersCollection == null) {
          _tmpSpeakersCollection = new ArrayList();
          _collectionSpeakers.put(_tmpKey_4, _tmpSpeakersCollection);
        }
        final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfSessionId);
        ArrayList _tmpSpeakerCategoriesCollection = (ArrayList) _collectionSpeakerCategories.get(_tmpKey_5, null);
        if (_tmpSpeakerCategoriesCollection == null) {
          _tmpSpeakerCategoriesCollection = new ArrayList();
          _collectionSpeakerCategories.put(_tmpKey_5, _tmpSpeakerCategoriesCollection);
        }
        final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfSessionId);
        ArrayList _tmpSpeakerJoinsCollection = (ArrayList) _collectionSpeakerJoins.get(_tmpKey_6, null);
        if (_tmpSpeakerJoinsCollection == null) {
          _tmpSpeakerJoinsCollection = new ArrayList();
          _collectionSpeakerJoins.put(_tmpKey_6, _tmpSpeakerJoinsCollection);
        }
        final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfSessionId);
        ArrayList _tmpNestedSessionsCollection = (ArrayList) _collectionNestedSessions.get(_tmpKey_7, null);
        if (_tmpNestedSessionsCollection == null) {
          _tmpNestedSessionsCollection = new ArrayList();
          _collectionNestedSessions.put(_tmpKey_7, _tmpNestedSessionsCollection);
        }
        // Only rows that hold a parent id contribute to the parent map; for a row with no parent
        // this step is skipped.
        if (!_cursor.isNull(_cursorIndexOfAgendaSessionParentId)) {
          final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfAgendaSessionParentId);
          _collectionParentSession.put(_tmpKey_8, null);
        }
      }
      // Returns the cursor to before its first row so the second loop can read every row again
      // from the start.
      _cursor.moveToPosition(-1);
      // The nine fetch calls come after every key is known and before any row is built.
      owner.__fetchRelationshipEventDays(_collectionEventDay);
      owner.__fetchRelationshipTickets(_collectionTickets);
      owner.__fetchRelationshipMySession(_collectionMySession);
      owner.__fetchRelationshipSessionAttendance(_collectionSessionAttendance);
      owner.__fetchRelationshipSpeakers(_collectionSpeakers);
      owner.__fetchRelationshipSpeakerCategories(_collectionSpeakerCategories);
      owner.__fetchRelationshipSpeakerJoins(_collectionSpeakerJoins);
      owner.__fetchRelationshipNestedSessions(_collectionNestedSessions);
      owner.__fetchRelationshipParentSession(_collectionParentSession);
      // Preallocated at the row count, because the loop below appends exactly once per row.
      final ArrayList<SessionWithFullDataDB> _result = new ArrayList<SessionWithFullDataDB>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SessionDB _tmpSession;
        // A row counts as having no session only when each of the 27 columns is null. In that case
        // the session is null and the lists are still looked up.
        if (_cursor.isNull(_cursorIndexOfSessionId) && _cursor.isNull(_cursorIndexOfAgendaComponentId) && _cursor.isNull(_cursorIndexOfEventId) && _cursor.isNull(_cursorIndexOfAgendaSessionParentId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfTimeStart) && _cursor.isNull(_cursorIndexOfTimeEnd) && _cursor.isNull(_cursorIndexOfOrder) && _cursor.isNull(_cursorIndexOfRegistration) && _cursor.isNull(_cursorIndexOfRegistrationLimit) && _cursor.isNull(_cursorIndexOfNfc) && _cursor.isNull(_cursorIndexOfAlreNorEnabled) && _cursor.isNull(_cursorIndexOfQrCode) && _cursor.isNull(_cursorIndexOfEventDayId) && _cursor.isNull(_cursorIndexOfLorbeNorOn) && _cursor.isNull(_cursorIndexOfVideoCallUrl) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfHex) && _cursor.isNull(_cursorIndexOfEventId_1) && _cursor.isNull(_cursorIndexOfOrder_1) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfValue_1) && _cursor.isNull(_cursorIndexOfHex_1) && _cursor.isNull(_cursorIndexOfEventId_2) && _cursor.isNull(_cursorIndexOfOrder_2)) {
          _tmpSession = null;
        } else {
          final int _tmpSessionId;
          _tmpSessionId = _cursor.getInt(_cursorIndexOfSessionId);
          final int _tmpAgendaComponentId;
          _tmpAgendaComponentId = _cursor.getInt(_cursorIndexOfAgendaComponentId);
          final int _tmpEventId;
          _tmpEventId = _cursor.getInt(_cursorIndexOfEventId);
          final Integer _tmpAgendaSessionParentId;
          if (_cursor.isNull(_cursorIndexOfAgendaSessionParentId)) {
            _tmpAgendaSessionParentId = null;
          } else {
            _tmpAgendaSessionParentId = _cursor.getInt(_cursorIndexOfAgendaSessionParentId);
          }
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          final long _tmpTimeStart;
          _tmpTimeStart = _cursor.getLong(_cursorIndexOfTimeStart);
          final long _tmpTimeEnd;
          _tmpTimeEnd = _cursor.getLong(_cursorIndexOfTimeEnd);
          final int _tmpOrder;
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
          final Boolean _tmpRegistration;
          final Integer _tmp;
          // A null registration stays null instead of turning into false, so three outcomes reach
          // SessionDB.
          if (_cursor.isNull(_cursorIndexOfRegistration)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfRegistration);
          }
          if (_tmp == null) {
            _tmpRegistration = null;
          } else {
            _tmpRegistration = _tmp != 0;
          }
          final Integer _tmpRegistrationLimit;
          if (_cursor.isNull(_cursorIndexOfRegistrationLimit)) {
            _tmpRegistrationLimit = null;
          } else {
            _tmpRegistrationLimit = _cursor.getInt(_cursorIndexOfRegistrationLimit);
          }
          final boolean _tmpNfc;
          final int _tmp_1;
          // nfc is read as an int and turned into a boolean by comparison with 0.
          _tmp_1 = _cursor.getInt(_cursorIndexOfNfc);
          _tmpNfc = _tmp_1 != 0;
          final boolean _tmpAlreNorEnabled;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfAlreNorEnabled);
          _tmpAlreNorEnabled = _tmp_2 != 0;
          final String _tmpQrCode;
          _tmpQrCode = _cursor.getString(_cursorIndexOfQrCode);
          final int _tmpEventDayId;
          _tmpEventDayId = _cursor.getInt(_cursorIndexOfEventDayId);
          final boolean _tmpLorbeNorOn;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfLorbeNorOn);
          _tmpLorbeNorOn = _tmp_3 != 0;
          final String _tmpVideoCallUrl;
          _tmpVideoCallUrl = _cursor.getString(_cursorIndexOfVideoCallUrl);
          final AgendaTagDB _tmpPath;
          // The path tag stays null only if every one of its five columns is null.
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfHex) && _cursor.isNull(_cursorIndexOfEventId_1) && _cursor.isNull(_cursorIndexOfOrder_1)) {
            _tmpPath = null;
          } else {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            final String _tmpHex;
            _tmpHex = _cursor.getString(_cursorIndexOfHex);
            final int _tmpEventId_1;
            _tmpEventId_1 = _cursor.getInt(_cursorIndexOfEventId_1);
            final int _tmpOrder_1;
            _tmpOrder_1 = _cursor.getInt(_cursorIndexOfOrder_1);
            _tmpPath = new AgendaTagDB(_tmpId,_tmpValue,_tmpHex,_tmpEventId_1,_tmpOrder_1);
          }
          final AgendaTagDB _tmpPlace;
          // The place tag uses the same five-column test over the place_ columns.
          if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfValue_1) && _cursor.isNull(_cursorIndexOfHex_1) && _cursor.isNull(_cursorIndexOfEventId_2) && _cursor.isNull(_cursorIndexOfOrder_2)) {
            _tmpPlace = null;
          } else {
            final int _tmpId_1;
            _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
            final String _tmpValue_1;
            _tmpValue_1 = _cursor.getString(_cursorIndexOfValue_1);
            final String _tmpHex_1;
            _tmpHex_1 = _cursor.getString(_cursorIndexOfHex_1);
            final int _tmpEventId_2;
            _tmpEventId_2 = _cursor.getInt(_cursorIndexOfEventId_2);
            final int _tmpOrder_2;
            _tmpOrder_2 = _cursor.getInt(_cursorIndexOfOrder_2);
            _tmpPlace = new AgendaTagDB(_tmpId_1,_tmpValue_1,_tmpHex_1,_tmpEventId_2,_tmpOrder_2);
          }
          // SessionDB is created here with the tags inserted before eventDayId, matching the
          // constructor's order.
          _tmpSession = new SessionDB(_tmpSessionId,_tmpAgendaComponentId,_tmpEventId,_tmpAgendaSessionParentId,_tmpName,_tmpDescription,_tmpTimeStart,_tmpTimeEnd,_tmpOrder,_tmpRegistration,_tmpRegistrationLimit,_tmpNfc,_tmpAlreNorEnabled,_tmpQrCode,_tmpPath,_tmpPlace,_tmpEventDayId,_tmpLorbeNorOn,_tmpVideoCallUrl);
        }
        final EventDay _tmpEventDay;
        // The event day comes from the map by this row's eventDayId and is null if the map holds
        // none.
        final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfEventDayId);
        _tmpEventDay = (EventDay) _collectionEventDay.get(_tmpKey_9, null);
        final ArrayList _tmpTicketsCollection_1;
        final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfSessionId);
        // Rows with the same session id receive the same list instance; a missing key yields a new
        // empty list.
        final ArrayList _tmp_4 = (ArrayList) _collectionTickets.get(_tmpKey_10, null);
        if (_tmp_4 == null) {
          _tmpTicketsCollection_1 = new ArrayList();
        } else {
          _tmpTicketsCollection_1 = _tmp_4;
        }
        final MySessionDB _tmpMySession;
        final long _tmpKey_11 = _cursor.getLong(_cursorIndexOfSessionId);
        // A my-session value is present only if one was stored under the session id between the
        // passes.
        _tmpMySession = (MySessionDB) _collectionMySession.get(_tmpKey_11, null);
        final SessionAttendanceDB _tmpSessionAttendance;
        final long _tmpKey_12 = _cursor.getLong(_cursorIndexOfSessionId);
        _tmpSessionAttendance = (SessionAttendanceDB) _collectionSessionAttendance.get(_tmpKey_12, null);
        final ArrayList _tmpSpeakersCollection_1;
        final long _tmpKey_13 = _cursor.getLong(_cursorIndexOfSessionId);
        final ArrayList _tmp_5 = (ArrayList) _collectionSpeakers.get(_tmpKey_13, null);
        if (_tmp_5 == null) {
          _tmpSpeakersCollection_1 = new ArrayList();
        } else {
          _tmpSpeakersCollection_1 = _tmp_5;
        }
        final ArrayList _tmpSpeakerCategoriesCollection_1;
        final long _tmpKey_14 = _cursor.getLong(_cursorIndexOfSessionId);
        final ArrayList _tmp_6 = (ArrayList) _collectionSpeakerCategories.get(_tmpKey_14, null);
        if (_tmp_6 == null) {
          _tmpSpeakerCategoriesCollection_1 = new ArrayList();
        } else {
          _tmpSpeakerCategoriesCollection_1 = _tmp_6;
        }
        final ArrayList _tmpSpeakerJoinsCollection_1;
        final long _tmpKey_15 = _cursor.getLong(_cursorIndexOfSessionId);
        final ArrayList _tmp_7 = (ArrayList) _collectionSpeakerJoins.get(_tmpKey_15, null);
        if (_tmp_7 == null) {
          _tmpSpeakerJoinsCollection_1 = new ArrayList();
        } else {
          _tmpSpeakerJoinsCollection_1 = _tmp_7;
        }
        final ArrayList _tmpNestedSessionsCollection_1;
        final long _tmpKey_16 = _cursor.getLong(_cursorIndexOfSessionId);
        final ArrayList _tmp_8 = (ArrayList) _collectionNestedSessions.get(_tmpKey_16, null);
        if (_tmp_8 == null) {
          _tmpNestedSessionsCollection_1 = new ArrayList();
        } else {
          _tmpNestedSessionsCollection_1 = _tmp_8;
        }
        final SessionDB _tmpParentSession;
        // The parent is read from the map only for rows that carry a parent id.
        if (!_cursor.isNull(_cursorIndexOfAgendaSessionParentId)) {
          final long _tmpKey_17 = _cursor.getLong(_cursorIndexOfAgendaSessionParentId);
          _tmpParentSession = (SessionDB) _collectionParentSession.get(_tmpKey_17, null);
        } else {
          _tmpParentSession = null;
        }
        // Appends one wrapper for this row; the result keeps cursor row order.
        _result.add(new SessionWithFullDataDB(_tmpSession,_tmpEventDay,_tmpTicketsCollection_1,_tmpMySession,_tmpSessionAttendance,_tmpSpeakersCollection_1,_tmpSpeakerCategoriesCollection_1,_tmpSpeakerJoinsCollection_1,_tmpNestedSessionsCollection_1,_tmpParentSession));
      }
      return _result;
    } finally {
      // The finally closes the cursor after building and also when a pass or fetch call throws.
      _cursor.close();
    }
  }

  /**
   * Reached from load when kind is 4. Its steps are the same as the kind 0 branch: key pass, nine
   * fetch calls, rewind, then build pass.
   */
  private ArrayList readSessionsQuinary() {
    final AgendaDao owner = this.owner;
    // The cursor is tied to this call, and the finally at the end releases it.
    final Cursor _cursor = androidx.room.util.DBUtil.query(owner.__db, statement, true);
    try {
      // Column positions for the session, path and place groups are fixed here before any row is
      // read.
      final int _cursorIndexOfSessionId = w4.f_2.l(_cursor, "session_id");
      final int _cursorIndexOfAgendaComponentId = w4.f_2.l(_cursor, "agendaComponentId");
      final int _cursorIndexOfEventId = w4.f_2.l(_cursor, "eventId");
      final int _cursorIndexOfAgendaSessionParentId = w4.f_2.l(_cursor, "agendaSessionParentId");
      final int _cursorIndexOfName = w4.f_2.l(_cursor, "name");
      final int _cursorIndexOfDescription = w4.f_2.l(_cursor, "description");
      final int _cursorIndexOfTimeStart = w4.f_2.l(_cursor, "timeStart");
      final int _cursorIndexOfTimeEnd = w4.f_2.l(_cursor, "timeEnd");
      final int _cursorIndexOfOrder = w4.f_2.l(_cursor, "order");
      final int _cursorIndexOfRegistration = w4.f_2.l(_cursor, "registration");
      final int _cursorIndexOfRegistrationLimit = w4.f_2.l(_cursor, "registrationLimit");
      final int _cursorIndexOfNfc = w4.f_2.l(_cursor, "nfc");
      final int _cursorIndexOfAlreNorEnabled = w4.f_2.l(_cursor, "alreNorEnabled");
      final int _cursorIndexOfQrCode = w4.f_2.l(_cursor, "qrCode");
      final int _cursorIndexOfEventDayId = w4.f_2.l(_cursor, "eventDayId");
      final int _cursorIndexOfLorbeNorOn = w4.f_2.l(_cursor, "lorbeNorOn");
      final int _cursorIndexOfVideoCallUrl = w4.f_2.l(_cursor, "videoCallUrl");
      final int _cursorIndexOfId = w4.f_2.l(_cursor, "path_id");
      final int _cursorIndexOfValue = w4.f_2.l(_cursor, "path_value");
      final int _cursorIndexOfHex = w4.f_2.l(_cursor, "path_hex");
      final int _cursorIndexOfEventId_1 = w4.f_2.l(_cursor, "path_eventId");
      final int _cursorIndexOfOrder_1 = w4.f_2.l(_cursor, "path_order");
      final int _cursorIndexOfId_1 = w4.f_2.l(_cursor, "place_id");
      final int _cursorIndexOfValue_1 = w4.f_2.l(_cursor, "place_value");
      final int _cursorIndexOfHex_1 = w4.f_2.l(_cursor, "place_hex");
      final int _cursorIndexOfEventId_2 = w4.f_2.l(_cursor, "place_eventId");
      final int _cursorIndexOfOrder_2 = w4.f_2.l(_cursor, "place_order");
      // Each map is used once: keys go in during the first pass, and values are read back in the
      // second.
      final androidx.collection.LongSparseArray _collectionEventDay = new androidx.collection.LongSparseArray();
      final androidx.collection.LongSparseArray _collectionTickets = new androidx.collection.LongSparseArray();
      final androidx.collection.LongSparseArray _collectionMySession = new androidx.collection.LongSparseArray();
      final androidx.collection.LongSparseArray _collectionSessionAttendance = new androidx.collection.LongSparseArray();
      final androidx.collection.LongSparseArray _collectionSpeakers = new androidx.collection.LongSparseArray();
      final androidx.collection.LongSparseArray _collectionSpeakerCategories = new androidx.collection.LongSparseArray();
      final androidx.collection.LongSparseArray _collectionSpeakerJoins = new androidx.collection.LongSparseArray();
      final androidx.collection.LongSparseArray _collectionNestedSessions = new androidx.collection.LongSparseArray();
      final androidx.collection.LongSparseArray _collectionParentSession = new androidx.collection.LongSparseArray();
      // first pass: collect the keys of all related rows
      while (_cursor.moveToNext()) {
        // eventDayId keys the event day map, and rows that repeat an event day add no new key.
        final long _tmpKey = _cursor.getLong(_cursorIndexOfEventDayId);
        _collectionEventDay.put(_tmpKey, null);
        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfSessionId);
        // Tickets get one list per session id, created on first sight and reused for later rows
        // with the same id.
        ArrayList _tmpTicketsCollection = (ArrayList) _collectionTickets.get(_tmpKey_1, null);
        if (_tmpTicketsCollection == null) {
          _tmpTicketsCollection = new ArrayList();
          _collectionTickets.put(_tmpKey_1, _tmpTicketsCollection);
        }
        final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfSessionId);
        // Putting null under an existing key changes nothing, so my-session and attendance keep
        // one key per session id.
        _collectionMySession.put(_tmpKey_2, null);
        final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfSessionId);
        _collectionSessionAttendance.put(_tmpKey_3, null);
        final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfSessionId);
        ArrayList _tmpSpeakersCollection = (ArrayList) _collectionSpeakers.get(_tmpKey_4, null);
        if (_tmpSpeakersCollection == null) {
          _tmpSpeakersCollection = new ArrayList();
          _collectionSpeakers.put(_tmpKey_4, _tmpSpeakersCollection);
        }
        final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfSessionId);
        ArrayList _tmpSpeakerCategoriesCollection = (ArrayList) _collectionSpeakerCategories.get(_tmpKey_5, null);
        if (_tmpSpeakerCategoriesCollection == null) {
          _tmpSpeakerCategoriesCollection = new ArrayList();
          _collectionSpeakerCategories.put(_tmpKey_5, _tmpSpeakerCategoriesCollection);
        }
        final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfSessionId);
        ArrayList _tmpSpeakerJoinsCollection = (ArrayList) _collectionSpeakerJoins.get(_tmpKey_6, null);
        if (_tmpSpeakerJoinsCollection == null) {
          _tmpSpeakerJoinsCollection = new ArrayList();
          _collectionSpeakerJoins.put(_tmpKey_6, _tmpSpeakerJoinsCollection);
        }
        final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfSessionId);
        ArrayList _tmpNestedSessionsCollection = (ArrayList) _collectionNestedSessions.get(_tmpKey_7, null);
        if (_tmpNestedSessionsCollection == null) {
          _tmpNestedSessionsCollection = new ArrayList();
          _collectionNestedSessions.put(_tmpKey_7, _tmpNestedSessionsCollection);
        }
        // A parent key is added only when the row names a parent. Two children of parent 8 leave
        // one key 8.
        if (!_cursor.isNull(_cursorIndexOfAgendaSessionParentId)) {
          final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfAgendaSessionParentId);
          _collectionParentSession.put(_tmpKey_8, null);
        }
      }
      // Rewinds so the build loop reads from the first row. Without it the loop would find no
      // rows.
      _cursor.moveToPosition(-1);
      // The fetch calls are made once per run with all keys at hand, not once per row.
      owner.__fetchRelationshipEventDays(_collectionEventDay);
      owner.__fetchRelationshipTickets(_collectionTickets);
      owner.__fetchRelationshipMySession(_collectionMySession);
      owner.__fetchRelationshipSessionAttendance(_collectionSessionAttendance);
      owner.__fetchRelationshipSpeakers(_collectionSpeakers);
      owner.__fetchRelationshipSpeakerCategories(_collectionSpeakerCategories);
      owner.__fetchRelationshipSpeakerJoins(_collectionSpeakerJoins);
      owner.__fetchRelationshipNestedSessions(_collectionNestedSessions);
      owner.__fetchRelationshipParentSession(_collectionParentSession);
      // Sized to the row count, because each row adds one wrapper.
      final ArrayList<SessionWithFullDataDB> _result = new ArrayList<SessionWithFullDataDB>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SessionDB _tmpSession;
        // The session is null only when every one of the 27 mapped columns is null; otherwise all
        // fields are read.
        if (_cursor.isNull(_cursorIndexOfSessionId) && _cursor.isNull(_cursorIndexOfAgendaComponentId) && _cursor.isNull(_cursorIndexOfEventId) && _cursor.isNull(_cursorIndexOfAgendaSessionParentId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfTimeStart) && _cursor.isNull(_cursorIndexOfTimeEnd) && _cursor.isNull(_cursorIndexOfOrder) && _cursor.isNull(_cursorIndexOfRegistration) && _cursor.isNull(_cursorIndexOfRegistrationLimit) && _cursor.isNull(_cursorIndexOfNfc) && _cursor.isNull(_cursorIndexOfAlreNorEnabled) && _cursor.isNull(_cursorIndexOfQrCode) && _cursor.isNull(_cursorIndexOfEventDayId) && _cursor.isNull(_cursorIndexOfLorbeNorOn) && _cursor.isNull(_cursorIndexOfVideoCallUrl) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfHex) && _cursor.isNull(_cursorIndexOfEventId_1) && _cursor.isNull(_cursorIndexOfOrder_1) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfValue_1) && _cursor.isNull(_cursorIndexOfHex_1) && _cursor.isNull(_cursorIndexOfEventId_2) && _cursor.isNull(_cursorIndexOfOrder_2)) {
          _tmpSession = null;
        } else {
          final int _tmpSessionId;
          _tmpSessionId = _cursor.getInt(_cursorIndexOfSessionId);
          final int _tmpAgendaComponentId;
          _tmpAgendaComponentId = _cursor.getInt(_cursorIndexOfAgendaComponentId);
          final int _tmpEventId;
          _tmpEventId = _cursor.getInt(_cursorIndexOfEventId);
          final Integer _tmpAgendaSessionParentId;
          if (_cursor.isNull(_cursorIndexOfAgendaSessionParentId)) {
            _tmpAgendaSessionParentId = null;
          } else {
            _tmpAgendaSessionParentId = _cursor.getInt(_cursorIndexOfAgendaSessionParentId);
          }
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          final long _tmpTimeStart;
          _tmpTimeStart = _cursor.getLong(_cursorIndexOfTimeStart);
          final long _tmpTimeEnd;
          _tmpTimeEnd = _cursor.getLong(_cursorIndexOfTimeEnd);
          final int _tmpOrder;
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
          final Boolean _tmpRegistration;
          final Integer _tmp;
          // Registration uses an Integer step so a null column is not read as 0. A stored 0 gives
          // false, and non-zero gives true.
          if (_cursor.isNull(_cursorIndexOfRegistration)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfRegistration);
          }
          if (_tmp == null) {
            _tmpRegistration = null;
          } else {
            _tmpRegistration = _tmp != 0;
          }
          final Integer _tmpRegistrationLimit;
          if (_cursor.isNull(_cursorIndexOfRegistrationLimit)) {
            _tmpRegistrationLimit = null;
          } else {
            _tmpRegistrationLimit = _cursor.getInt(_cursorIndexOfRegistrationLimit);
          }
          final boolean _tmpNfc;
          final int _tmp_1;
          // The three flag columns are turned into booleans by testing for non-zero.
          _tmp_1 = _cursor.getInt(_cursorIndexOfNfc);
          _tmpNfc = _tmp_1 != 0;
          final boolean _tmpAlreNorEnabled;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfAlreNorEnabled);
          _tmpAlreNorEnabled = _tmp_2 != 0;
          final String _tmpQrCode;
          _tmpQrCode = _cursor.getString(_cursorIndexOfQrCode);
          final int _tmpEventDayId;
          _tmpEventDayId = _cursor.getInt(_cursorIndexOfEventDayId);
          final boolean _tmpLorbeNorOn;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfLorbeNorOn);
          _tmpLorbeNorOn = _tmp_3 != 0;
          final String _tmpVideoCallUrl;
          _tmpVideoCallUrl = _cursor.getString(_cursorIndexOfVideoCallUrl);
          final AgendaTagDB _tmpPath;
          // The path tag is built when any path_ column is non-null and is null when all five are
          // null.
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfHex) && _cursor.isNull(_cursorIndexOfEventId_1) && _cursor.isNull(_cursorIndexOfOrder_1)) {
            _tmpPath = null;
          } else {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            final String _tmpHex;
            _tmpHex = _cursor.getString(_cursorIndexOfHex);
            final int _tmpEventId_1;
            _tmpEventId_1 = _cursor.getInt(_cursorIndexOfEventId_1);
            final int _tmpOrder_1;
            _tmpOrder_1 = _cursor.getInt(_cursorIndexOfOrder_1);
            _tmpPath = new AgendaTagDB(_tmpId,_tmpValue,_tmpHex,_tmpEventId_1,_tmpOrder_1);
          }
          final AgendaTagDB _tmpPlace;
          // The place tag follows the same rule over place_id, place_value, place_hex,
          // place_eventId and place_order.
          if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfValue_1) && _cursor.isNull(_cursorIndexOfHex_1) && _cursor.isNull(_cursorIndexOfEventId_2) && _cursor.isNull(_cursorIndexOfOrder_2)) {
            _tmpPlace = null;
          } else {
            final int _tmpId_1;
            _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
            final String _tmpValue_1;
            _tmpValue_1 = _cursor.getString(_cursorIndexOfValue_1);
            final String _tmpHex_1;
            _tmpHex_1 = _cursor.getString(_cursorIndexOfHex_1);
            final int _tmpEventId_2;
            _tmpEventId_2 = _cursor.getInt(_cursorIndexOfEventId_2);
            final int _tmpOrder_2;
            _tmpOrder_2 = _cursor.getInt(_cursorIndexOfOrder_2);
            _tmpPlace = new AgendaTagDB(_tmpId_1,_tmpValue_1,_tmpHex_1,_tmpEventId_2,_tmpOrder_2);
          }
          // The nineteen arguments put path and place after qrCode and before eventDayId, as the
          // constructor expects.
          _tmpSession = new SessionDB(_tmpSessionId,_tmpAgendaComponentId,_tmpEventId,_tmpAgendaSessionParentId,_tmpName,_tmpDescription,_tmpTimeStart,_tmpTimeEnd,_tmpOrder,_tmpRegistration,_tmpRegistrationLimit,_tmpNfc,_tmpAlreNorEnabled,_tmpQrCode,_tmpPath,_tmpPlace,_tmpEventDayId,_tmpLorbeNorOn,_tmpVideoCallUrl);
        }
        final EventDay _tmpEventDay;
        // The event day object is shared by every row whose eventDayId matches.
        final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfEventDayId);
        _tmpEventDay = (EventDay) _collectionEventDay.get(_tmpKey_9, null);
        final ArrayList _tmpTicketsCollection_1;
        final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfSessionId);
        // The stored list for the session id is used when present, and a new empty list otherwise.
        final ArrayList _tmp_4 = (ArrayList) _collectionTickets.get(_tmpKey_10, null);
        if (_tmp_4 == null) {
          _tmpTicketsCollection_1 = new ArrayList();
        } else {
          _tmpTicketsCollection_1 = _tmp_4;
        }
        final MySessionDB _tmpMySession;
        final long _tmpKey_11 = _cursor.getLong(_cursorIndexOfSessionId);
        // My-session and attendance are null for a session id with no stored value.
        _tmpMySession = (MySessionDB) _collectionMySession.get(_tmpKey_11, null);
        final SessionAttendanceDB _tmpSessionAttendance;
        final long _tmpKey_12 = _cursor.getLong(_cursorIndexOfSessionId);
        _tmpSessionAttendance = (SessionAttendanceDB) _collectionSessionAttendance.get(_tmpKey_12, null);
        final ArrayList _tmpSpeakersCollection_1;
        final long _tmpKey_13 = _cursor.getLong(_cursorIndexOfSessionId);
        final ArrayList _tmp_5 = (ArrayList) _collectionSpeakers.get(_tmpKey_13, null);
        if (_tmp_5 == null) {
          _tmpSpeakersCollection_1 = new ArrayList();
        } else {
          _tmpSpeakersCollection_1 = _tmp_5;
        }
        final ArrayList _tmpSpeakerCategoriesCollection_1;
        final long _tmpKey_14 = _cursor.getLong(_cursorIndexOfSessionId);
        final ArrayList _tmp_6 = (ArrayList) _collectionSpeakerCategories.get(_tmpKey_14, null);
        if (_tmp_6 == null) {
          _tmpSpeakerCategoriesCollection_1 = new ArrayList();
        } else {
          _tmpSpeakerCategoriesCollection_1 = _tmp_6;
        }
        final ArrayList _tmpSpeakerJoinsCollection_1;
        final long _tmpKey_15 = _cursor.getLong(_cursorIndexOfSessionId);
        final ArrayList _tmp_7 = (ArrayList) _collectionSpeakerJoins.get(_tmpKey_15, null);
        if (_tmp_7 == null) {
          _tmpSpeakerJoinsCollection_1 = new ArrayList();
        } else {
          _tmpSpeakerJoinsCollection_1 = _tmp_7;
        }
        final ArrayList _tmpNestedSessionsCollection_1;
        final long _tmpKey_16 = _cursor.getLong(_cursorIndexOfSessionId);
        final ArrayList _tmp_8 = (ArrayList) _collectionNestedSessions.get(_tmpKey_16, null);
        if (_tmp_8 == null) {
          _tmpNestedSessionsCollection_1 = new ArrayList();
        } else {
          _tmpNestedSessionsCollection_1 = _tmp_8;
        }
        final SessionDB _tmpParentSession;
        // A row with no parent id skips the map and gets a null parent.
        if (!_cursor.isNull(_cursorIndexOfAgendaSessionParentId)) {
          final long _tmpKey_17 = _cursor.getLong(_cursorIndexOfAgendaSessionParentId);
          _tmpParentSession = (SessionDB) _collectionParentSession.get(_tmpKey_17, null);
        } else {
          _tmpParentSession = null;
        }
        // One wrapper per row is appended, so the output order and size follow the cursor.
        _result.add(new SessionWithFullDataDB(_tmpSession,_tmpEventDay,_tmpTicketsCollection_1,_tmpMySession,_tmpSessionAttendance,_tmpSpeakersCollection_1,_tmpSpeakerCategoriesCollection_1,_tmpSpeakerJoinsCollection_1,_tmpNestedSessionsCollection_1,_tmpParentSession));
      }
      return _result;
    } finally {
      // The cursor is closed on every exit from this method.
      _cursor.close();
    }
  }

  /**
   * Used by load for any kind other than 0 to 4, negative values included. It repeats the same
   * query and two passes and returns one SessionWithFullDataDB per row.
   */
  private ArrayList readSessionsSenary() {
    final AgendaDao owner = this.owner;
    // Opens this call's cursor; the finally at the end always closes it.
    final Cursor _cursor = androidx.room.util.DBUtil.query(owner.__db, statement, true);
    try {
      // The positions for all 27 names are found once and serve both loops.
      final int _cursorIndexOfSessionId = w4.f_2.l(_cursor, "session_id");
      final int _cursorIndexOfAgendaComponentId = w4.f_2.l(_cursor, "agendaComponentId");
      final int _cursorIndexOfEventId = w4.f_2.l(_cursor, "eventId");
      final int _cursorIndexOfAgendaSessionParentId = w4.f_2.l(_cursor, "agendaSessionParentId");
      final int _cursorIndexOfName = w4.f_2.l(_cursor, "name");
      final int _cursorIndexOfDescription = w4.f_2.l(_cursor, "description");
      final int _cursorIndexOfTimeStart = w4.f_2.l(_cursor, "timeStart");
      final int _cursorIndexOfTimeEnd = w4.f_2.l(_cursor, "timeEnd");
      final int _cursorIndexOfOrder = w4.f_2.l(_cursor, "order");
      final int _cursorIndexOfRegistration = w4.f_2.l(_cursor, "registration");
      final int _cursorIndexOfRegistrationLimit = w4.f_2.l(_cursor, "registrationLimit");
      final int _cursorIndexOfNfc = w4.f_2.l(_cursor, "nfc");
      final int _cursorIndexOfAlreNorEnabled = w4.f_2.l(_cursor, "alreNorEnabled");
      final int _cursorIndexOfQrCode = w4.f_2.l(_cursor, "qrCode");
      final int _cursorIndexOfEventDayId = w4.f_2.l(_cursor, "eventDayId");
      final int _cursorIndexOfLorbeNorOn = w4.f_2.l(_cursor, "lorbeNorOn");
      final int _cursorIndexOfVideoCallUrl = w4.f_2.l(_cursor, "videoCallUrl");
      final int _cursorIndexOfId = w4.f_2.l(_cursor, "path_id");
      final int _cursorIndexOfValue = w4.f_2.l(_cursor, "path_value");
      final int _cursorIndexOfHex = w4.f_2.l(_cursor, "path_hex");
      final int _cursorIndexOfEventId_1 = w4.f_2.l(_cursor, "path_eventId");
      final int _cursorIndexOfOrder_1 = w4.f_2.l(_cursor, "path_order");
      final int _cursorIndexOfId_1 = w4.f_2.l(_cursor, "place_id");
      final int _cursorIndexOfValue_1 = w4.f_2.l(_cursor, "place_value");
      final int _cursorIndexOfHex_1 = w4.f_2.l(_cursor, "place_hex");
      final int _cursorIndexOfEventId_2 = w4.f_2.l(_cursor, "place_eventId");
      final int _cursorIndexOfOrder_2 = w4.f_2.l(_cursor, "place_order");
      // The nine maps are local to this call and start empty.
      final androidx.collection.LongSparseArray _collectionEventDay = new androidx.collection.LongSparseArray();
      final androidx.collection.LongSparseArray _collectionTickets = new androidx.collection.LongSparseArray();
      final androidx.collection.LongSparseArray _collectionMySession = new androidx.collection.LongSparseArray();
      final androidx.collection.LongSparseArray _collectionSessionAttendance = new androidx.collection.LongSparseArray();
      final androidx.collection.LongSparseArray _collectionSpeakers = new androidx.collection.LongSparseArray();
      final androidx.collection.LongSparseArray _collectionSpeakerCategories = new androidx.collection.LongSparseArray();
      final androidx.collection.LongSparseArray _collectionSpeakerJoins = new androidx.collection.LongSparseArray();
      final androidx.collection.LongSparseArray _collectionNestedSessions = new androidx.collection.LongSparseArray();
      final androidx.collection.LongSparseArray _collectionParentSession = new androidx.collection.LongSparseArray();
      // first pass: collect the keys of all related rows
      while (_cursor.moveToNext()) {
        // Gathers event day ids so each distinct day is covered once, however many sessions fall
        // on it.
        final long _tmpKey = _cursor.getLong(_cursorIndexOfEventDayId);
        _collectionEventDay.put(_tmpKey, null);
        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfSessionId);
        // Each session id gets its tickets list the first time it appears; later rows reuse it.
        ArrayList _tmpTicketsCollection = (ArrayList) _collectionTickets.get(_tmpKey_1, null);
        if (_tmpTicketsCollection == null) {
          _tmpTicketsCollection = new ArrayList();
          _collectionTickets.put(_tmpKey_1, _tmpTicketsCollection);
        }
        final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfSessionId);
        // A null placeholder per session id marks the keys for the my-session relation.
        _collectionMySession.put(_tmpKey_2, null);
        final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfSessionId);
        _collectionSessionAttendance.put(_tmpKey_3, null);
        final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfSessionId);
        ArrayList _tmpSpeakersCollection = (ArrayList) _collectionSpeakers.get(_tmpKey_4, null);
        if (_tmpSpeakersCollection == null) {
          _tmpSpeakersCollection = new ArrayList();
          _collectionSpeakers.put(_tmpKey_4, _tmpSpeakersCollection);
        }
        final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfSessionId);
        ArrayList _tmpSpeakerCategoriesCollection = (ArrayList) _collectionSpeakerCategories.get(_tmpKey_5, null);
        if (_tmpSpeakerCategoriesCollection == null) {
          _tmpSpeakerCategoriesCollection = new ArrayList();
          _collectionSpeakerCategories.put(_tmpKey_5, _tmpSpeakerCategoriesCollection);
        }
        final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfSessionId);
        ArrayList _tmpSpeakerJoinsCollection = (ArrayList) _collectionSpeakerJoins.get(_tmpKey_6, null);
        if (_tmpSpeakerJoinsCollection == null) {
          _tmpSpeakerJoinsCollection = new ArrayList();
          _collectionSpeakerJoins.put(_tmpKey_6, _tmpSpeakerJoinsCollection);
        }
        final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfSessionId);
        ArrayList _tmpNestedSessionsCollection = (ArrayList) _collectionNestedSessions.get(_tmpKey_7, null);
        if (_tmpNestedSessionsCollection == null) {
          _tmpNestedSessionsCollection = new ArrayList();
          _collectionNestedSessions.put(_tmpKey_7, _tmpNestedSessionsCollection);
        }
        // Parent ids are collected only where present, so a result with no child sessions leaves
        // this map empty.
        if (!_cursor.isNull(_cursorIndexOfAgendaSessionParentId)) {
          final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfAgendaSessionParentId);
          _collectionParentSession.put(_tmpKey_8, null);
        }
      }
      // Rewinds to position -1 so the next moveToNext returns the first row again.
      _cursor.moveToPosition(-1);
      // The fetch calls operate on the gathered keys before any wrapper is built.
      owner.__fetchRelationshipEventDays(_collectionEventDay);
      owner.__fetchRelationshipTickets(_collectionTickets);
      owner.__fetchRelationshipMySession(_collectionMySession);
      owner.__fetchRelationshipSessionAttendance(_collectionSessionAttendance);
      owner.__fetchRelationshipSpeakers(_collectionSpeakers);
      owner.__fetchRelationshipSpeakerCategories(_collectionSpeakerCategories);
      owner.__fetchRelationshipSpeakerJoins(_collectionSpeakerJoins);
      owner.__fetchRelationshipNestedSessions(_collectionNestedSessions);
      owner.__fetchRelationshipParentSession(_collectionParentSession);
      // The final size equals the row count, because each row yields one entry.
      final ArrayList<SessionWithFullDataDB> _result = new ArrayList<SessionWithFullDataDB>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SessionDB _tmpSession;
        // If the 27 mapped columns are all null, the row's session is null. Otherwise it is built
        // from its fields.
        if (_cursor.isNull(_cursorIndexOfSessionId) && _cursor.isNull(_cursorIndexOfAgendaComponentId) && _cursor.isNull(_cursorIndexOfEventId) && _cursor.isNull(_cursorIndexOfAgendaSessionParentId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfTimeStart) && _cursor.isNull(_cursorIndexOfTimeEnd) && _cursor.isNull(_cursorIndexOfOrder) && _cursor.isNull(_cursorIndexOfRegistration) && _cursor.isNull(_cursorIndexOfRegistrationLimit) && _cursor.isNull(_cursorIndexOfNfc) && _cursor.isNull(_cursorIndexOfAlreNorEnabled) && _cursor.isNull(_cursorIndexOfQrCode) && _cursor.isNull(_cursorIndexOfEventDayId) && _cursor.isNull(_cursorIndexOfLorbeNorOn) && _cursor.isNull(_cursorIndexOfVideoCallUrl) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfHex) && _cursor.isNull(_cursorIndexOfEventId_1) && _cursor.isNull(_cursorIndexOfOrder_1) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfValue_1) && _cursor.isNull(_cursorIndexOfHex_1) && _cursor.isNull(_cursorIndexOfEventId_2) && _cursor.isNull(_cursorIndexOfOrder_2)) {
          _tmpSession = null;
        } else {
          final int _tmpSessionId;
          _tmpSessionId = _cursor.getInt(_cursorIndexOfSessionId);
          final int _tmpAgendaComponentId;
          _tmpAgendaComponentId = _cursor.getInt(_cursorIndexOfAgendaComponentId);
          final int _tmpEventId;
          _tmpEventId = _cursor.getInt(_cursorIndexOfEventId);
          final Integer _tmpAgendaSessionParentId;
          if (_cursor.isNull(_cursorIndexOfAgendaSessionParentId)) {
            _tmpAgendaSessionParentId = null;
          } else {
            _tmpAgendaSessionParentId = _cursor.getInt(_cursorIndexOfAgendaSessionParentId);
          }
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          final long _tmpTimeStart;
          _tmpTimeStart = _cursor.getLong(_cursorIndexOfTimeStart);
          final long _tmpTimeEnd;
          _tmpTimeEnd = _cursor.getLong(_cursorIndexOfTimeEnd);
          final int _tmpOrder;
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
          final Boolean _tmpRegistration;
          final Integer _tmp;
          // Registration keeps null apart from false; 0 gives false and any other stored number
          // gives true.
          if (_cursor.isNull(_cursorIndexOfRegistration)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfRegistration);
          }
          if (_tmp == null) {
            _tmpRegistration = null;
          } else {
            _tmpRegistration = _tmp != 0;
          }
          final Integer _tmpRegistrationLimit;
          if (_cursor.isNull(_cursorIndexOfRegistrationLimit)) {
            _tmpRegistrationLimit = null;
          } else {
            _tmpRegistrationLimit = _cursor.getInt(_cursorIndexOfRegistrationLimit);
          }
          final boolean _tmpNfc;
          final int _tmp_1;
          // The flag ints are compared with 0, so only a stored 0 gives false.
          _tmp_1 = _cursor.getInt(_cursorIndexOfNfc);
          _tmpNfc = _tmp_1 != 0;
          final boolean _tmpAlreNorEnabled;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfAlreNorEnabled);
          _tmpAlreNorEnabled = _tmp_2 != 0;
          final String _tmpQrCode;
          _tmpQrCode = _cursor.getString(_cursorIndexOfQrCode);
          final int _tmpEventDayId;
          _tmpEventDayId = _cursor.getInt(_cursorIndexOfEventDayId);
          final boolean _tmpLorbeNorOn;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfLorbeNorOn);
          _tmpLorbeNorOn = _tmp_3 != 0;
          final String _tmpVideoCallUrl;
          _tmpVideoCallUrl = _cursor.getString(_cursorIndexOfVideoCallUrl);
          final AgendaTagDB _tmpPath;
          // The path tag is null only when all five of its columns are null.
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfHex) && _cursor.isNull(_cursorIndexOfEventId_1) && _cursor.isNull(_cursorIndexOfOrder_1)) {
            _tmpPath = null;
          } else {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            final String _tmpHex;
            _tmpHex = _cursor.getString(_cursorIndexOfHex);
            final int _tmpEventId_1;
            _tmpEventId_1 = _cursor.getInt(_cursorIndexOfEventId_1);
            final int _tmpOrder_1;
            _tmpOrder_1 = _cursor.getInt(_cursorIndexOfOrder_1);
            _tmpPath = new AgendaTagDB(_tmpId,_tmpValue,_tmpHex,_tmpEventId_1,_tmpOrder_1);
          }
          final AgendaTagDB _tmpPlace;
          // The place tag is checked on its own five columns, apart from the path tag.
          if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfValue_1) && _cursor.isNull(_cursorIndexOfHex_1) && _cursor.isNull(_cursorIndexOfEventId_2) && _cursor.isNull(_cursorIndexOfOrder_2)) {
            _tmpPlace = null;
          } else {
            final int _tmpId_1;
            _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
            final String _tmpValue_1;
            _tmpValue_1 = _cursor.getString(_cursorIndexOfValue_1);
            final String _tmpHex_1;
            _tmpHex_1 = _cursor.getString(_cursorIndexOfHex_1);
            final int _tmpEventId_2;
            _tmpEventId_2 = _cursor.getInt(_cursorIndexOfEventId_2);
            final int _tmpOrder_2;
            _tmpOrder_2 = _cursor.getInt(_cursorIndexOfOrder_2);
            _tmpPlace = new AgendaTagDB(_tmpId_1,_tmpValue_1,_tmpHex_1,_tmpEventId_2,_tmpOrder_2);
          }
          // The tags go between qrCode and eventDayId in the SessionDB argument list.
          _tmpSession = new SessionDB(_tmpSessionId,_tmpAgendaComponentId,_tmpEventId,_tmpAgendaSessionParentId,_tmpName,_tmpDescription,_tmpTimeStart,_tmpTimeEnd,_tmpOrder,_tmpRegistration,_tmpRegistrationLimit,_tmpNfc,_tmpAlreNorEnabled,_tmpQrCode,_tmpPath,_tmpPlace,_tmpEventDayId,_tmpLorbeNorOn,_tmpVideoCallUrl);
        }
        final EventDay _tmpEventDay;
        // The row's event day is taken from the map by its eventDayId.
        final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfEventDayId);
        _tmpEventDay = (EventDay) _collectionEventDay.get(_tmpKey_9, null);
        final ArrayList _tmpTicketsCollection_1;
        final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfSessionId);
        // Rows sharing a session id share the stored tickets list; a missing key gets a new empty
        // list.
        final ArrayList _tmp_4 = (ArrayList) _collectionTickets.get(_tmpKey_10, null);
        if (_tmp_4 == null) {
          _tmpTicketsCollection_1 = new ArrayList();
        } else {
          _tmpTicketsCollection_1 = _tmp_4;
        }
        final MySessionDB _tmpMySession;
        final long _tmpKey_11 = _cursor.getLong(_cursorIndexOfSessionId);
        // A null my-session means nothing was stored for this session id.
        _tmpMySession = (MySessionDB) _collectionMySession.get(_tmpKey_11, null);
        final SessionAttendanceDB _tmpSessionAttendance;
        final long _tmpKey_12 = _cursor.getLong(_cursorIndexOfSessionId);
        _tmpSessionAttendance = (SessionAttendanceDB) _collectionSessionAttendance.get(_tmpKey_12, null);
        final ArrayList _tmpSpeakersCollection_1;
        final long _tmpKey_13 = _cursor.getLong(_cursorIndexOfSessionId);
        final ArrayList _tmp_5 = (ArrayList) _collectionSpeakers.get(_tmpKey_13, null);
        if (_tmp_5 == null) {
          _tmpSpeakersCollection_1 = new ArrayList();
        } else {
          _tmpSpeakersCollection_1 = _tmp_5;
        }
        final ArrayList _tmpSpeakerCategoriesCollection_1;
        final long _tmpKey_14 = _cursor.getLong(_cursorIndexOfSessionId);
        final ArrayList _tmp_6 = (ArrayList) _collectionSpeakerCategories.get(_tmpKey_14, null);
        if (_tmp_6 == null) {
          _tmpSpeakerCategoriesCollection_1 = new ArrayList();
        } else {
          _tmpSpeakerCategoriesCollection_1 = _tmp_6;
        }
        final ArrayList _tmpSpeakerJoinsCollection_1;
        final long _tmpKey_15 = _cursor.getLong(_cursorIndexOfSessionId);
        final ArrayList _tmp_7 = (ArrayList) _collectionSpeakerJoins.get(_tmpKey_15, null);
        if (_tmp_7 == null) {
          _tmpSpeakerJoinsCollection_1 = new ArrayList();
        } else {
          _tmpSpeakerJoinsCollection_1 = _tmp_7;
        }
        final ArrayList _tmpNestedSessionsCollection_1;
        final long _tmpKey_16 = _cursor.getLong(_cursorIndexOfSessionId);
        final ArrayList _tmp_8 = (ArrayList) _collectionNestedSessions.get(_tmpKey_16, null);
        if (_tmp_8 == null) {
          _tmpNestedSessionsCollection_1 = new ArrayList();
        } else {
          _tmpNestedSessionsCollection_1 = _tmp_8;
        }
        final SessionDB _tmpParentSession;
        // Only rows with a parent id read from the parent map. Children of one parent receive the
        // same SessionDB object.
        if (!_cursor.isNull(_cursorIndexOfAgendaSessionParentId)) {
          final long _tmpKey_17 = _cursor.getLong(_cursorIndexOfAgendaSessionParentId);
          _tmpParentSession = (SessionDB) _collectionParentSession.get(_tmpKey_17, null);
        } else {
          _tmpParentSession = null;
        }
        // Adds exactly one wrapper for the row, keeping cursor order.
        _result.add(new SessionWithFullDataDB(_tmpSession,_tmpEventDay,_tmpTicketsCollection_1,_tmpMySession,_tmpSessionAttendance,_tmpSpeakersCollection_1,_tmpSpeakerCategoriesCollection_1,_tmpSpeakerJoinsCollection_1,_tmpNestedSessionsCollection_1,_tmpParentSession));
      }
      return _result;
    } finally {
      // The finally closes the cursor after building the list and also on any thrown exception.
      _cursor.close();
    }
  }
}
