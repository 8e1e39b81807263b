/*
 * Stores agenda sessions and loads the rows related to them from a Room database. The write
 * methods each wrap one insert or upsert in a transaction on the shared database, so a failure
 * rolls the whole call back. The relation loaders take a LongSparseArray whose keys are ids the
 * caller has already placed, run one IN query per batch of keys, and write the results back into
 * that same map. Single-value loaders replace the value stored at each matching key. List loaders
 * append rows to lists the caller must already have put at each key. Maps larger than Room's
 * bind-parameter limit are split into batches and loaded recursively, and the short alias methods
 * at the end forward to these loaders.
 */
package app.agenda;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import app.data.db.BaseInsertDao;
import app.data.form.MultiTableInsertAdapter;
import app.data.model.DalteDexDB;
import app.data.model.AgendaTagDB;
import app.data.model.MySessionDB;
import app.data.model.SessionDB;
import app.db.core.AttachmentDB;
import com.quaderel.data.database.model.event.EventDay;
import com.quaderel.data.database.model.speakers.SpeakerCategoryModel;
import com.quaderel.data.database.model.speakers.SpeakerInfo;
import speakers.SessionSpeakerJoinDB;
import storage.keys.SessionAttendanceDB;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Session DAO built on the shared insert base class. Every write override here brackets its work
 * in begin, set-successful and end calls on __db. The fetch methods assume the caller fills the
 * map's keys, and for list relations its empty lists, before the call, and reads the results from
 * that map afterwards.
 */
public final class AgendaDao extends BaseInsertDao<SessionDB> {

  /**
   * The one database instance that every transaction, query and statement in this class runs
   * against.
   */
  public final RoomDatabase __db;
  // The database under the names that the agenda storage and its write tasks read.
  public final room.RoomDatabase database;
  /**
   * A third reference to the same instance as __db and database, so a transaction begun through
   * any one of the three is the same transaction for all of them.
   */
  public final room.RoomDatabase db;
  /**
   * Used only by insertAndGetId and insertAllAndGetIds, the two writes that return ids.
   */
  public final MultiTableInsertAdapter __insertAdapterOfInsertMultiTable;
  /**
   * Used only by insertSession and insertSessions, the two writes that return nothing.
   */
  public final SessionInsertAdapter __insertAdapterOfSessionDB;

  public AgendaDao(final RoomDatabase __db) {
    this.__db = __db;
    // The casts run once, here, so a database that is not also a room.RoomDatabase fails with
    // ClassCastException when the DAO is constructed rather than at first use.
    this.database = (room.RoomDatabase) __db;
    this.db = (room.RoomDatabase) __db;
    // The adapter receives `this` before __insertAdapterOfSessionDB is assigned, so anything that
    // adapter does while it is being constructed sees that field as null.
    this.__insertAdapterOfInsertMultiTable = new MultiTableInsertAdapter(this,__db, 29);
    // prepared-statement guards, never kept
    new AtomicBoolean(false);
    this.__insertAdapterOfSessionDB = new SessionInsertAdapter(__db);
    new AtomicBoolean(false);
  }

  @Override
  public void insertSession(final SessionDB sessionDb) {
    // Room throws here when a suspending transaction is in progress, so this blocking write cannot
    // run interleaved with it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertAdapterOfSessionDB.insert(sessionDb);
      // This must stay the last step inside try: anything that throws after it would still be
      // committed by endTransaction.
      __db.setTransactionSuccessful();
    } finally {
      // Always runs, committing when the success mark was set and rolling back otherwise.
      __db.endTransaction();
    }
  }

  @Override
  public void insertSessions(final ArrayList<SessionDB> sessionsDb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element passes through the same session adapter as insertSession, one after another
      // within the open transaction.
      __insertAdapterOfSessionDB.insertAll(sessionsDb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertAll(final List<? extends SessionDB> objs) {
    __db.beginTransaction();
    try {
      super.upsertAll(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Loads event days for the keys of _map, treating each key as an event_day_id. Each key with a
   * matching row gets a new EventDay as its value. Keys with no row keep whatever value the caller
   * stored, so a caller that stored null can test for null to find missing days.
   */
  public void __fetchRelationshipEventDays(
      final LongSparseArray<EventDay> _map) {
    // With no keys there is nothing to bind, and an empty IN () list is never built.
    if (_map.isEmpty()) {
      return;
    }
    // Room caps bound parameters per statement at RoomDatabase.MAX_BIND_PARAMETER_CNT, which is
    // 999. For example, 2500 keys are loaded as recursive calls over chunks of 999, 999 and 502.
    // Each chunk is at or under the cap, so each recursive call takes the single-query path below.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<EventDay> _tmpInnerMap = new LongSparseArray<EventDay>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk holds the same keys and value references as _map, taken in _map's ascending
        // key order.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // The chunk shares value objects with the outer map, so the lists filled in this call
          // are the ones the caller sees. Single-value results written into the chunk are
          // copied back to _map after each call.
          __fetchRelationshipEventDays(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<EventDay>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Loads the final partial chunk, such as the 502 keys left over in the 2500 example. When
      // the size is an exact multiple of the cap, _tmpIndex is already 0 and this step is skipped.
      if(_tmpIndex > 0) {
        __fetchRelationshipEventDays(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      // Stops here so the full oversized key set is never bound into one statement.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Every key becomes a bound argument, never text in the SQL, so the statement shape depends
    // only on the key count.
    _stringBuilder.append("SELECT `event_day_id`,`eventId`,`date` FROM `event_days` WHERE `event_day_id` IN (");
    final int _inputSize = _map.size();
    // Appends one comma-separated question mark per key. With three keys the SQL ends in "IN
    // (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of placeholders, and "+ 0" means no other arguments
    // precede the key list.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
    // SQLite argument indexes start at 1, not 0.
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item;
      _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The false flag asks Room not to copy the result into an in-memory cursor, so rows are read
    // straight from the database cursor.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // The key column is located by name. If it were missing, the method would return below
      // without changing _map, and the finally block would still close the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "event_day_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfEventDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_day_id");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A row whose key is not in _map is skipped. This cannot normally happen, because the
        // query only asks for those keys.
        if (_map.containsKey(_tmpKey)) {
          final int _tmpEventDayId;
          _tmpEventDayId = _cursor.getInt(_cursorIndexOfEventDayId);
          final int _tmpEventId;
          _tmpEventId = _cursor.getInt(_cursorIndexOfEventId);
          final String _tmpDate;
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
          final EventDay _item_1 = new EventDay(_tmpEventDayId,_tmpEventId,_tmpDate);
          // Replaces the value at this key. If two rows shared an id, the later row in cursor
          // order would be the one kept.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // Closing in finally releases the cursor even when reading a column throws.
      _cursor.close();
    }
  }

  /**
   * Marks which keys have a my_sessions row. For example, with keys 4 and 9 and a stored row only
   * for 9, key 9 is set to a new MySessionDB(9) and key 4 keeps the value the caller gave it.
   * Callers can treat a non-null value as "present" when they seed the map with nulls.
   */
  public void __fetchRelationshipMySessions(
      final LongSparseArray<MySessionDB> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<MySessionDB> _tmpInnerMap = new LongSparseArray<MySessionDB>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // Here the loaded values land in the chunk map, so without the putAll below the new
          // MySessionDB objects would be lost together with the discarded chunk.
          __fetchRelationshipMySessions(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<MySessionDB>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipMySessions(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only the key column is selected, because the loaded object is built from the id alone.
    _stringBuilder.append("SELECT `sessionId` FROM `my_sessions` WHERE `sessionId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item;
      _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // The match column is the same sessionId that is also read below to build the object.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "sessionId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final int _tmpSessionId;
          _tmpSessionId = _cursor.getInt(_cursorIndexOfSessionId);
          final MySessionDB _item_1 = new MySessionDB(_tmpSessionId);
          // Replaces the caller's value, so a key appears as present only when a row came back for
          // it.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Loads speaker join rows grouped by session. Before the call, the caller must map each session
   * id to an ArrayList. Every join row whose sessionId matches is appended to that list, and keys
   * mapped to null are skipped.
   */
  public void __fetchRelationshipSpeakerJoins(
      final LongSparseArray<ArrayList<SessionSpeakerJoinDB>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<SessionSpeakerJoinDB>> _tmpInnerMap = new LongSparseArray<ArrayList<SessionSpeakerJoinDB>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // No putAll follows, unlike the single-value loaders: the chunk holds the caller's own
          // list objects, so rows appended through the chunk already appear in _map.
          __fetchRelationshipSpeakerJoins(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<SessionSpeakerJoinDB>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipSpeakerJoins(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // One query returns the join rows for every session in the batch, and the rows are split by
    // sessionId while the cursor is read. The SQL has no ORDER BY, so the order of rows within a
    // list is whatever the database returns.
    _stringBuilder.append("SELECT `speakerId`,`sessionId`,`speakerCategoryId`,`componentId`,`order` FROM `session_speaker_join` WHERE `sessionId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item;
      _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "sessionId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfSpeakerId = CursorUtil.getColumnIndexOrThrow(_cursor, "speakerId");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfSpeakerCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "speakerCategoryId");
      final int _cursorIndexOfComponentId = CursorUtil.getColumnIndexOrThrow(_cursor, "componentId");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A null result means either the key is absent or the caller stored no list for it; either
        // way the row is ignored rather than a list being created.
        final ArrayList<SessionSpeakerJoinDB> _tmpRelation = _map.get(_tmpKey, null);
        if (_tmpRelation != null) {
          final SessionSpeakerJoinDB _item_1;
          final String _tmpSpeakerId;
          _tmpSpeakerId = _cursor.getString(_cursorIndexOfSpeakerId);
          final int _tmpSessionId;
          _tmpSessionId = _cursor.getInt(_cursorIndexOfSessionId);
          final int _tmpSpeakerCategoryId;
          _tmpSpeakerCategoryId = _cursor.getInt(_cursorIndexOfSpeakerCategoryId);
          final int _tmpComponentId;
          _tmpComponentId = _cursor.getInt(_cursorIndexOfComponentId);
          final int _tmpOrder;
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
          _item_1 = new SessionSpeakerJoinDB(_tmpSpeakerId,_tmpSessionId,_tmpSpeakerCategoryId,_tmpComponentId,_tmpOrder);
          // Lists are not cleared first, so calling this twice on the same map appends every join
          // row twice.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Loads session_tickets rows into per-session lists keyed by agendaSessionId. It follows the
   * same list rules as the speaker joins: the caller provides the lists, rows are appended, and
   * nothing is replaced.
   */
  public void __fetchRelationshipSessionTickets(
      final LongSparseArray<ArrayList<DalteDexDB>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<DalteDexDB>> _tmpInnerMap = new LongSparseArray<ArrayList<DalteDexDB>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // The chunk holds the caller's ticket lists, so whatever this call appends is already
          // visible through _map when it returns.
          __fetchRelationshipSessionTickets(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<DalteDexDB>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipSessionTickets(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Tickets are matched by agendaSessionId, their link to the session, not by their own
    // session_ticket_id.
    _stringBuilder.append("SELECT `session_ticket_id`,`agendaSessionId`,`name`,`description`,`price`,`quantity`,`ticketsLeft`,`currency` FROM `session_tickets` WHERE `agendaSessionId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item;
      _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // The same agendaSessionId column serves as the grouping key and is also passed to the
      // DalteDexDB constructor as its session id.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "agendaSessionId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_ticket_id");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "agendaSessionId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfTicketsLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketsLeft");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A session id with no list in _map gets none of its tickets, even though the query
        // returned them.
        final ArrayList<DalteDexDB> _tmpRelation = _map.get(_tmpKey, null);
        if (_tmpRelation != null) {
          final DalteDexDB _item_1;
          final int _tmpTicketId;
          _tmpTicketId = _cursor.getInt(_cursorIndexOfTicketId);
          final int _tmpSessionId;
          _tmpSessionId = _cursor.getInt(_cursorIndexOfSessionId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          final int _tmpPrice;
          _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
          final int _tmpQuantity;
          _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
          final int _tmpTicketsLeft;
          _tmpTicketsLeft = _cursor.getInt(_cursorIndexOfTicketsLeft);
          final String _tmpCurrency;
          _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
          // The constructor arguments follow the SELECT column order: ticket id, session id, name,
          // description, price, quantity, tickets left and currency.
          _item_1 = new DalteDexDB(_tmpTicketId,_tmpSessionId,_tmpName,_tmpDescription,_tmpPrice,_tmpQuantity,_tmpTicketsLeft,_tmpCurrency);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Loads the child sessions of each key, treating the key as a parent session id. For example,
   * with key 10 and stored sessions 11 and 12 whose agendaSessionParentId is 10, the list at key
   * 10 gains SessionDB objects for 11 and 12, in cursor order.
   */
  public void __fetchRelationshipChildSessions(
      final LongSparseArray<ArrayList<SessionDB>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<SessionDB>> _tmpInnerMap = new LongSparseArray<ArrayList<SessionDB>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // The chunk shares the caller's list objects, so no copy back into _map is needed after
          // each batch.
          __fetchRelationshipChildSessions(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<SessionDB>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipChildSessions(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The query selects every column a SessionDB needs, including the flattened path_ and place_
    // columns for its two nested tags.
    _stringBuilder.append("SELECT `session_id`,`agendaComponentId`,`eventId`,`agendaSessionParentId`,`name`,`description`,`timeStart`,`timeEnd`,`order`,`registration`,`registrationLimit`,`nfc`,`alreNorEnabled`,`qrCode`,`eventDayId`,`lorbeNorOn`,`videoCallUrl`,`path_id`,`path_value`,`path_hex`,`path_eventId`,`path_order`,`place_id`,`place_value`,`place_hex`,`place_eventId`,`place_order` FROM `sessions` WHERE `agendaSessionParentId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item;
      _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // agendaSessionParentId is nullable, but the IN list only matches bound non-null ids, so
      // every returned row has a usable key and no null check is needed before getLong.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "agendaSessionParentId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
      final int _cursorIndexOfAgendaComponentId = CursorUtil.getColumnIndexOrThrow(_cursor, "agendaComponentId");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "agendaSessionParentId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfTimeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStart");
      final int _cursorIndexOfTimeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "timeEnd");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "registration");
      final int _cursorIndexOfRegistrationLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationLimit");
      final int _cursorIndexOfNfc = CursorUtil.getColumnIndexOrThrow(_cursor, "nfc");
      final int _cursorIndexOfAlreNorEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "alreNorEnabled");
      final int _cursorIndexOfQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCode");
      final int _cursorIndexOfEventDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDayId");
      final int _cursorIndexOfLorbeNorOn = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbeNorOn");
      final int _cursorIndexOfVideoCallUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoCallUrl");
      final int _cursorIndexOfPathId = CursorUtil.getColumnIndexOrThrow(_cursor, "path_id");
      final int _cursorIndexOfPathValue = CursorUtil.getColumnIndexOrThrow(_cursor, "path_value");
      final int _cursorIndexOfPathHex = CursorUtil.getColumnIndexOrThrow(_cursor, "path_hex");
      final int _cursorIndexOfEventId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "path_eventId");
      final int _cursorIndexOfOrder_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "path_order");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
      final int _cursorIndexOfPlaceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "place_value");
      final int _cursorIndexOfPlaceHex = CursorUtil.getColumnIndexOrThrow(_cursor, "place_hex");
      final int _cursorIndexOfPlaceEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_eventId");
      final int _cursorIndexOfPlaceOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "place_order");
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<SessionDB> _tmpRelation = _map.get(_tmpKey, null);
        if (_tmpRelation != null) {
          final SessionDB _item_1;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final int _tmpAgendaComponentId;
          _tmpAgendaComponentId = _cursor.getInt(_cursorIndexOfAgendaComponentId);
          final int _tmpEventId;
          _tmpEventId = _cursor.getInt(_cursorIndexOfEventId);
          final Integer _tmpParentId;
          // A NULL parent is kept as a null Integer rather than read as a number, so top-level
          // sessions remain distinguishable.
          if (_cursor.isNull(_cursorIndexOfParentId)) {
            _tmpParentId = null;
          } else {
            _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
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
          // registration has three states. NULL gives a null Boolean, 0 gives false, and any other
          // stored number gives true, so a stored 2 reads as true.
          if (_cursor.isNull(_cursorIndexOfRegistration)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfRegistration);
          }
          _tmpRegistration = _tmp == null ? null : _tmp != 0;
          final Integer _tmpRegistrationLimit;
          if (_cursor.isNull(_cursorIndexOfRegistrationLimit)) {
            _tmpRegistrationLimit = null;
          } else {
            _tmpRegistrationLimit = _cursor.getInt(_cursorIndexOfRegistrationLimit);
          }
          final boolean _tmpNfc;
          final int _tmp_1;
          // nfc, like alreNorEnabled and lorbeNorOn below, is read as a plain int with no NULL
          // check, and any nonzero value becomes true.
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
          // The path tag is built unless all five path_ columns are NULL. A row with only some of
          // them set still produces an AgendaTagDB.
          if (! (_cursor.isNull(_cursorIndexOfPathId) && _cursor.isNull(_cursorIndexOfPathValue) && _cursor.isNull(_cursorIndexOfPathHex) && _cursor.isNull(_cursorIndexOfEventId_1) && _cursor.isNull(_cursorIndexOfOrder_1))) {
            final int _tmpId_1;
            _tmpId_1 = _cursor.getInt(_cursorIndexOfPathId);
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfPathValue);
            final String _tmpHex;
            _tmpHex = _cursor.getString(_cursorIndexOfPathHex);
            final int _tmpEventId_1;
            _tmpEventId_1 = _cursor.getInt(_cursorIndexOfEventId_1);
            final int _tmpOrder_1;
            _tmpOrder_1 = _cursor.getInt(_cursorIndexOfOrder_1);
            _tmpPath = new AgendaTagDB(_tmpId_1,_tmpValue,_tmpHex,_tmpEventId_1,_tmpOrder_1);
          } else {
            _tmpPath = null;
          }
          final AgendaTagDB _tmpPlace;
          // The place tag follows the same rule over the five place_ columns, independently of the
          // path tag.
          if (! (_cursor.isNull(_cursorIndexOfPlaceId) && _cursor.isNull(_cursorIndexOfPlaceValue) && _cursor.isNull(_cursorIndexOfPlaceHex) && _cursor.isNull(_cursorIndexOfPlaceEventId) && _cursor.isNull(_cursorIndexOfPlaceOrder))) {
            final int _tmpId_2;
            _tmpId_2 = _cursor.getInt(_cursorIndexOfPlaceId);
            final String _tmpValue_1;
            _tmpValue_1 = _cursor.getString(_cursorIndexOfPlaceValue);
            final String _tmpHex_1;
            _tmpHex_1 = _cursor.getString(_cursorIndexOfPlaceHex);
            final int _tmpEventId_2;
            _tmpEventId_2 = _cursor.getInt(_cursorIndexOfPlaceEventId);
            final int _tmpOrder_2;
            _tmpOrder_2 = _cursor.getInt(_cursorIndexOfPlaceOrder);
            _tmpPlace = new AgendaTagDB(_tmpId_2,_tmpValue_1,_tmpHex_1,_tmpEventId_2,_tmpOrder_2);
          } else {
            _tmpPlace = null;
          }
          // The constructor takes path and place before eventDayId, which is not the SELECT column
          // order, so any change to SessionDB's parameters has to be matched here.
          _item_1 = new SessionDB(_tmpId,_tmpAgendaComponentId,_tmpEventId,_tmpParentId,_tmpName,_tmpDescription,_tmpTimeStart,_tmpTimeEnd,_tmpOrder,_tmpRegistration,_tmpRegistrationLimit,_tmpNfc,_tmpAlreNorEnabled,_tmpQrCode,_tmpPath,_tmpPlace,_tmpEventDayId,_tmpLorbeNorOn,_tmpVideoCallUrl);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Loads sessions by their own session_id into a single-value map. Each key with a row gets a new
   * SessionDB, and every other key keeps its previous value. The parent-session alias below calls
   * this, using parent ids as keys.
   */
  public void __fetchRelationshipSessions(
      final LongSparseArray<SessionDB> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<SessionDB> _tmpInnerMap = new LongSparseArray<SessionDB>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipSessions(_tmpInnerMap);
          // The SessionDB objects are put into the chunk, so this copy is what makes them visible
          // in _map.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<SessionDB>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipSessions(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same column list as the child-session query; only the WHERE column differs, matching
    // session_id instead of agendaSessionParentId.
    _stringBuilder.append("SELECT `session_id`,`agendaComponentId`,`eventId`,`agendaSessionParentId`,`name`,`description`,`timeStart`,`timeEnd`,`order`,`registration`,`registrationLimit`,`nfc`,`alreNorEnabled`,`qrCode`,`eventDayId`,`lorbeNorOn`,`videoCallUrl`,`path_id`,`path_value`,`path_hex`,`path_eventId`,`path_order`,`place_id`,`place_value`,`place_hex`,`place_eventId`,`place_order` FROM `sessions` WHERE `session_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item;
      _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "session_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
      final int _cursorIndexOfAgendaComponentId = CursorUtil.getColumnIndexOrThrow(_cursor, "agendaComponentId");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfAgendaSessionParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "agendaSessionParentId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfTimeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStart");
      final int _cursorIndexOfTimeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "timeEnd");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "registration");
      final int _cursorIndexOfRegistrationLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationLimit");
      final int _cursorIndexOfNfc = CursorUtil.getColumnIndexOrThrow(_cursor, "nfc");
      final int _cursorIndexOfAlreNorEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "alreNorEnabled");
      final int _cursorIndexOfQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCode");
      final int _cursorIndexOfEventDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDayId");
      final int _cursorIndexOfLorbeNorOn = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbeNorOn");
      final int _cursorIndexOfVideoCallUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoCallUrl");
      final int _cursorIndexOfPathId = CursorUtil.getColumnIndexOrThrow(_cursor, "path_id");
      final int _cursorIndexOfPathValue = CursorUtil.getColumnIndexOrThrow(_cursor, "path_value");
      final int _cursorIndexOfPathHex = CursorUtil.getColumnIndexOrThrow(_cursor, "path_hex");
      final int _cursorIndexOfEventId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "path_eventId");
      final int _cursorIndexOfOrder_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "path_order");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
      final int _cursorIndexOfPlaceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "place_value");
      final int _cursorIndexOfPlaceHex = CursorUtil.getColumnIndexOrThrow(_cursor, "place_hex");
      final int _cursorIndexOfPlaceEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_eventId");
      final int _cursorIndexOfPlaceOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "place_order");
      while(_cursor.moveToNext()) {
        // Rows whose key column is NULL are skipped before getLong reads it as a number.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final SessionDB _item_1;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final int _tmpAgendaComponentId;
          _tmpAgendaComponentId = _cursor.getInt(_cursorIndexOfAgendaComponentId);
          final int _tmpEventId;
          _tmpEventId = _cursor.getInt(_cursorIndexOfEventId);
          final Integer _tmpParentId;
          if (_cursor.isNull(_cursorIndexOfAgendaSessionParentId)) {
            _tmpParentId = null;
          } else {
            _tmpParentId = _cursor.getInt(_cursorIndexOfAgendaSessionParentId);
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
          if (_cursor.isNull(_cursorIndexOfRegistration)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfRegistration);
          }
          _tmpRegistration = _tmp == null ? null : _tmp != 0;
          final Integer _tmpRegistrationLimit;
          if (_cursor.isNull(_cursorIndexOfRegistrationLimit)) {
            _tmpRegistrationLimit = null;
          } else {
            _tmpRegistrationLimit = _cursor.getInt(_cursorIndexOfRegistrationLimit);
          }
          final boolean _tmpNfc;
          final int _tmp_1;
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
          // The path tag is created only when at least one path_ column holds a value. Otherwise
          // the session's path stays null.
          if (! (_cursor.isNull(_cursorIndexOfPathId) && _cursor.isNull(_cursorIndexOfPathValue) && _cursor.isNull(_cursorIndexOfPathHex) && _cursor.isNull(_cursorIndexOfEventId_1) && _cursor.isNull(_cursorIndexOfOrder_1))) {
            final int _tmpId_1;
            _tmpId_1 = _cursor.getInt(_cursorIndexOfPathId);
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfPathValue);
            final String _tmpHex;
            _tmpHex = _cursor.getString(_cursorIndexOfPathHex);
            final int _tmpEventId_1;
            _tmpEventId_1 = _cursor.getInt(_cursorIndexOfEventId_1);
            final int _tmpOrder_1;
            _tmpOrder_1 = _cursor.getInt(_cursorIndexOfOrder_1);
            _tmpPath = new AgendaTagDB(_tmpId_1,_tmpValue,_tmpHex,_tmpEventId_1,_tmpOrder_1);
          } else {
            _tmpPath = null;
          }
          final AgendaTagDB _tmpPlace;
          // The place tag is decided separately, so a session can have a path tag without a place
          // tag or the other way round.
          if (! (_cursor.isNull(_cursorIndexOfPlaceId) && _cursor.isNull(_cursorIndexOfPlaceValue) && _cursor.isNull(_cursorIndexOfPlaceHex) && _cursor.isNull(_cursorIndexOfPlaceEventId) && _cursor.isNull(_cursorIndexOfPlaceOrder))) {
            final int _tmpId_2;
            _tmpId_2 = _cursor.getInt(_cursorIndexOfPlaceId);
            final String _tmpValue_1;
            _tmpValue_1 = _cursor.getString(_cursorIndexOfPlaceValue);
            final String _tmpHex_1;
            _tmpHex_1 = _cursor.getString(_cursorIndexOfPlaceHex);
            final int _tmpEventId_2;
            _tmpEventId_2 = _cursor.getInt(_cursorIndexOfPlaceEventId);
            final int _tmpOrder_2;
            _tmpOrder_2 = _cursor.getInt(_cursorIndexOfPlaceOrder);
            _tmpPlace = new AgendaTagDB(_tmpId_2,_tmpValue_1,_tmpHex_1,_tmpEventId_2,_tmpOrder_2);
          } else {
            _tmpPlace = null;
          }
          _item_1 = new SessionDB(_tmpId,_tmpAgendaComponentId,_tmpEventId,_tmpParentId,_tmpName,_tmpDescription,_tmpTimeStart,_tmpTimeEnd,_tmpOrder,_tmpRegistration,_tmpRegistrationLimit,_tmpNfc,_tmpAlreNorEnabled,_tmpQrCode,_tmpPath,_tmpPlace,_tmpEventDayId,_tmpLorbeNorOn,_tmpVideoCallUrl);
          // Replaces the caller's value for this session id. A key with no stored session keeps
          // what the caller placed there.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Loads one attendance row per session, keyed by agendaSessionId, and replaces the map value for
   * each key that has a row. The query does not filter on eventId or userId, so if a session has
   * several attendance rows, the one kept is the last in cursor order.
   */
  public void __fetchRelationshipSessionAttendances(
      final LongSparseArray<SessionAttendanceDB> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<SessionAttendanceDB> _tmpInnerMap = new LongSparseArray<SessionAttendanceDB>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipSessionAttendances(_tmpInnerMap);
          // The attendance objects are stored in the chunk, so this copy carries them back to the
          // caller's map.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<SessionAttendanceDB>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipSessionAttendances(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The table may hold several rows per session; each is read in turn, and each one overwrites
    // the value stored before it.
    _stringBuilder.append("SELECT `agendaSessionId`,`actionType`,`eventId`,`updatedAt`,`userId` FROM `sessions_attendances` WHERE `agendaSessionId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item;
      _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "agendaSessionId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "agendaSessionId");
      final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "actionType");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final SessionAttendanceDB _item_1;
          final int _tmpSessionId;
          _tmpSessionId = _cursor.getInt(_cursorIndexOfSessionId);
          final String _tmpActionType;
          _tmpActionType = _cursor.getString(_cursorIndexOfActionType);
          final int _tmpEventId;
          _tmpEventId = _cursor.getInt(_cursorIndexOfEventId);
          final String _tmpUpdatedAt;
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
          final String _tmpUserId;
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
          // The constructor takes eventId before actionType, unlike the SELECT order, so the
          // arguments are passed by position rather than in column order.
          _item_1 = new SessionAttendanceDB(_tmpSessionId,_tmpEventId,_tmpActionType,_tmpUpdatedAt,_tmpUserId);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Loads the speaker categories of each session by joining session_speaker_join to
   * speaker_categories. The caller must supply a list for each session id. One category is
   * appended per join row, so a category linked to a session through two join rows appears twice
   * in that session's list.
   */
  public void __fetchRelationshipSpeakerCategories(
      final LongSparseArray<ArrayList<SpeakerCategoryModel>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<SpeakerCategoryModel>> _tmpInnerMap = new LongSparseArray<ArrayList<SpeakerCategoryModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // The chunk shares the caller's lists, so the categories appended in the recursive call
          // already show up in _map.
          __fetchRelationshipSpeakerCategories(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<SpeakerCategoryModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipSpeakerCategories(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The inner join drops join rows whose speakerCategoryId has no row in speaker_categories, so
    // those links add nothing to the list.
    _stringBuilder.append("SELECT `speaker_categories`.`id` AS `id`,`speaker_categories`.`title` AS `title`,`speaker_categories`.`order` AS `order`,`speaker_categories`.`visibleOnList` AS `visibleOnList`,`speaker_categories`.`visibleInDetails` AS `visibleInDetails`,_junction.`sessionId` FROM `session_speaker_join` AS _junction INNER JOIN `speaker_categories` ON (_junction.`speakerCategoryId` = `speaker_categories`.`id`) WHERE _junction.`sessionId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item;
      _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // _junction.sessionId;
      final int _itemKeyIndex = 5;
      // The key is read at fixed position 5, the sixth selected column after the five category
      // columns. Adding or reordering columns before _junction.sessionId requires changing that
      // number.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfVisibleOnList = CursorUtil.getColumnIndexOrThrow(_cursor, "visibleOnList");
      final int _cursorIndexOfVisibleInDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "visibleInDetails");
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<SpeakerCategoryModel> _tmpRelation = _map.get(_tmpKey, null);
        if (_tmpRelation != null) {
          final SpeakerCategoryModel _item_1;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          final int _tmpOrder;
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
          final boolean _tmpVisibleOnList;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfVisibleOnList);
          // Both visibility flags are stored as integers, and any nonzero value means true.
          _tmpVisibleOnList = _tmp != 0;
          final boolean _tmpVisibleInDetails;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfVisibleInDetails);
          _tmpVisibleInDetails = _tmp_1 != 0;
          // The constructor takes order before title, the reverse of the SELECT, so the arguments
          // are passed by position.
          _item_1 = new SpeakerCategoryModel(_tmpId,_tmpOrder,_tmpTitle,_tmpVisibleOnList,_tmpVisibleInDetails);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Loads the speakers of each session through session_speaker_join into lists the caller has
   * supplied. Each join row that matches a speakers row appends one SpeakerInfo, and join rows
   * with no matching speaker are dropped by the inner join.
   */
  public void __fetchRelationshipSpeakers(
      final LongSparseArray<ArrayList<SpeakerInfo>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<SpeakerInfo>> _tmpInnerMap = new LongSparseArray<ArrayList<SpeakerInfo>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // The chunk holds the caller's own lists, so no copy back into _map is needed.
          __fetchRelationshipSpeakers(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<SpeakerInfo>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipSpeakers(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The flattened attachment_ columns are read back into one nested AttachmentDB per speaker.
    _stringBuilder.append("SELECT `speakers`.`speaker_id` AS `speaker_id`,`speakers`.`speakerComponentId` AS `speakerComponentId`,`speakers`.`uuid` AS `uuid`,`speakers`.`order` AS `order`,`speakers`.`firstName` AS `firstName`,`speakers`.`lastName` AS `lastName`,`speakers`.`vip` AS `vip`,`speakers`.`position` AS `position`,`speakers`.`company` AS `company`,`speakers`.`attachment_id` AS `attachment_id`,`speakers`.`attachment_fileUrl` AS `attachment_fileUrl`,`speakers`.`attachment_thumbnail200Url` AS `attachment_thumbnail200Url`,`speakers`.`attachment_thumbnail750Url` AS `attachment_thumbnail750Url`,`speakers`.`attachment_contentType` AS `attachment_contentType`,`speakers`.`attachment_height` AS `attachment_height`,`speakers`.`attachment_width` AS `attachment_width`,`speakers`.`attachment_size` AS `attachment_size`,_junction.`sessionId` FROM `session_speaker_join` AS _junction INNER JOIN `speakers` ON (_junction.`speakerId` = `speakers`.`speaker_id`) WHERE _junction.`sessionId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item;
      _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // _junction.sessionId;
      final int _itemKeyIndex = 17;
      // The key is read at fixed position 17, after the seventeen speaker columns numbered 0 to
      // 16. Any change to the select list before _junction.sessionId must update that index.
      final int _cursorIndexOfSpeakerId = CursorUtil.getColumnIndexOrThrow(_cursor, "speaker_id");
      final int _cursorIndexOfSpeakerComponentId = CursorUtil.getColumnIndexOrThrow(_cursor, "speakerComponentId");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfVip = CursorUtil.getColumnIndexOrThrow(_cursor, "vip");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_id");
      final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_fileUrl");
      final int _cursorIndexOfThumbnail200Url = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_thumbnail200Url");
      final int _cursorIndexOfThumbnail750Url = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_thumbnail750Url");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_contentType");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_height");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_width");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_size");
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<SpeakerInfo> _tmpRelation = _map.get(_tmpKey, null);
        if (_tmpRelation != null) {
          final SpeakerInfo _item_1;
          final String _tmpSpeakerId;
          _tmpSpeakerId = _cursor.getString(_cursorIndexOfSpeakerId);
          final int _tmpSpeakerComponentId;
          _tmpSpeakerComponentId = _cursor.getInt(_cursorIndexOfSpeakerComponentId);
          final String _tmpUuid;
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          final int _tmpOrder;
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
          final String _tmpFirstName;
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
          final String _tmpLastName;
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
          final boolean _tmpVip;
          final int _tmp;
          // vip is read as an int, and any nonzero stored value marks the speaker as VIP.
          _tmp = _cursor.getInt(_cursorIndexOfVip);
          _tmpVip = _tmp != 0;
          final String _tmpPosition;
          _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
          final String _tmpCompany;
          _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
          final AttachmentDB _tmpAttachment;
          // The attachment is null only when all eight attachment_ columns are NULL; if any one of
          // them holds a value, an AttachmentDB is built.
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfFileUrl) && _cursor.isNull(_cursorIndexOfThumbnail200Url) && _cursor.isNull(_cursorIndexOfThumbnail750Url) && _cursor.isNull(_cursorIndexOfContentType) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfSize))) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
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
            // Size is read as a double, while height and width are ints.
            _tmpSize = _cursor.getDouble(_cursorIndexOfSize);
            _tmpAttachment = new AttachmentDB(_tmpId,_tmpFileUrl,_tmpThumbnail200Url,_tmpThumbnail750Url,_tmpContentType,_tmpHeight,_tmpWidth,_tmpSize);
          } else {
            _tmpAttachment = null;
          }
          // The constructor order matches the SELECT order, with the attachment passed last.
          _item_1 = new SpeakerInfo(_tmpSpeakerId,_tmpSpeakerComponentId,_tmpUuid,_tmpOrder,_tmpFirstName,_tmpLastName,_tmpVip,_tmpPosition,_tmpCompany,_tmpAttachment);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public long insertAndGetId(final SessionDB sessionDb) {
    long _result;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _result = __insertAdapterOfInsertMultiTable.insert(sessionDb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    // _result is read only after the finally block has ended the transaction, so the caller gets
    // the id once the write has been committed.
    return _result;
  }

  @Override
  public ArrayList<Long> insertAllAndGetIds(final List<? extends SessionDB> sessionDb) {
    ArrayList<Long> _result;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned list comes straight from the adapter, with no reordering or copying here.
      _result = __insertAdapterOfInsertMultiTable.insertAll(sessionDb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _result;
  }

  /** The relation fetches under the names the session loaders call. */
  public void __fetchRelationshipTickets(final LongSparseArray<ArrayList<DalteDexDB>> _map) {
    __fetchRelationshipSessionTickets(_map);
  }

  /**
   * Has the same behaviour as __fetchRelationshipMySessions, including batching and replacing
   * values only where a row exists.
   */
  public void __fetchRelationshipMySession(final LongSparseArray<MySessionDB> _map) {
    __fetchRelationshipMySessions(_map);
  }

  /**
   * Has the same behaviour as __fetchRelationshipSessionAttendances: one value per session, with
   * the last matching row kept.
   */
  public void __fetchRelationshipSessionAttendance(final LongSparseArray<SessionAttendanceDB> _map) {
    __fetchRelationshipSessionAttendances(_map);
  }

  /**
   * Has the same behaviour as __fetchRelationshipChildSessions: keys are parent ids, and children
   * are appended to caller-supplied lists.
   */
  public void __fetchRelationshipNestedSessions(final LongSparseArray<ArrayList<SessionDB>> _map) {
    __fetchRelationshipChildSessions(_map);
  }

  /**
   * Keys are looked up as session_id values, so a caller loading parents must key the map by each
   * session's agendaSessionParentId.
   */
  public void __fetchRelationshipParentSession(final LongSparseArray<SessionDB> _map) {
    __fetchRelationshipSessions(_map);
  }
}
