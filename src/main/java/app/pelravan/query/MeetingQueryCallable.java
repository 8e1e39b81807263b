/*
 * Runs a prepared Room query against the DAO's database and maps the cursor rows into one of two
 * results, chosen by an integer query type: meeting records with their user lists, or a single
 * component entity. call() sends values 0, 1 and 2 to queryMeetings and any other value to
 * queryComponentEntity, so callers must cast the returned Object to match the type they passed.
 * Both paths open a transaction on dao.database and read and map the cursor. They mark the
 * transaction successful only after mapping finishes, then close the cursor and end the
 * transaction in finally blocks. The query is kept until finalize releases it, and call() itself
 * never releases it.
 */
package app.pelravan.query;

import android.database.Cursor;

import p.ArrayMap;
import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.quaderel.domain.pelravan.model.PelraVanMeetingStatusDomainModel;

import app.db.core.TagDB;

import converters.Converters;

import com.quaderel.domain.pelravan.model.PelraVanType;

import androidx.room.util.DBUtil;

import com.quaderel.data.database.model.meetings.Meeting;
import com.quaderel.data.database.model.meetings.MeetingWithUsersDB;

import com.quaderel.data.database.model.event.ComponentEntity;
import com.quaderel.data.database.model.event.ComponentIcon;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Implements Callable<Object> because the two paths return unrelated types: an
 * ArrayList<MeetingWithUsersDB> or a ComponentEntity.
 */
public final class MeetingQueryCallable implements Callable<Object> {

    /**
     * Chooses the mapping in call(): 0 to 2 for meeting lists, any other value for a single
     * component.
     */
    public final int queryType;
    /**
     * Supplies the database, the Converters instance and loadUsersByIds that queryMeetings needs;
     * the component path uses only its database.
     */
    public final UserDao dao;
    /**
     * The bound query that both paths run; it is released only in finalize, not after each call.
     */
    public final RoomSQLiteQuery query;

    /**
     * Stores the arguments without touching the database; the query runs only when call() is
     * invoked.
     */
    public MeetingQueryCallable(UserDao dao, RoomSQLiteQuery query, int queryType) {
        this.queryType = queryType;
        this.dao = dao;
        this.query = query;
    }

    /** The same for a query acquired under one of Room's other names. */
    public MeetingQueryCallable(UserDao dao, h1.x_2 query, int queryType) {
        this(dao, query.a, queryType);
    }

    @Override
    public Object call() {
        // Cases 0, 1 and 2 take the same path. Any other value, negative ones included, falls to
        // the component query, so queryType 5 or -1 returns a ComponentEntity.
        switch (queryType) {
            case 0:
                return queryMeetings();

            case 1:
                return queryMeetings();

            case 2:
                return queryMeetings();

            default:
                return queryComponentEntity();
        }
    }

    @Override
    public void finalize() {
        // Every branch makes the same release call, so the query is released whatever queryType
        // holds once the object is finalized.
        switch (queryType) {
            case 0:
                query.release();
                break;

            case 1:
                query.release();
                break;

            case 2:
                query.release();
                break;

            default:
                query.release();
                break;
        }
    }

    /**
     * Reads the rows in two passes. The first pass gathers toUserId and fromUserId keys into two
     * maps, and loadUsersByIds then runs on each map. The second pass builds one
     * MeetingWithUsersDB per row from the meeting columns and the lists the maps hold for that
     * row's keys. A query with no rows returns an empty list.
     */
    public ArrayList<MeetingWithUsersDB> queryMeetings() {
        RoomDatabase __db = dao.database;
        Converters converters = dao.converters;
        // Keeps both cursor passes and both user loads inside one transaction, so they all read
        // from the same database state.
        __db.beginTransaction();
        try {
            Cursor _cursor = DBUtil.query(__db, query, true);
            try {
                // Column indexes are looked up once by name before either pass; the place_ columns
                // carry the meeting's embedded tag.
                int _cursorIndexOfMeetingId = CursorUtil.getColumnIndex(_cursor, "meeting_id");
                int _cursorIndexOfComponentId = CursorUtil.getColumnIndex(_cursor, "componentId");
                int _cursorIndexOfMeetingSessionId = CursorUtil.getColumnIndex(_cursor, "meetingSessionId");
                int _cursorIndexOfFromUserId = CursorUtil.getColumnIndex(_cursor, "fromUserId");
                int _cursorIndexOfToUserId = CursorUtil.getColumnIndex(_cursor, "toUserId");
                int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
                int _cursorIndexOfStartTimestamp = CursorUtil.getColumnIndex(_cursor, "startTimestamp");
                int _cursorIndexOfEndTimestamp = CursorUtil.getColumnIndex(_cursor, "endTimestamp");
                int _cursorIndexOfMessage = CursorUtil.getColumnIndex(_cursor, "message");
                int _cursorIndexOfCustomPlaceName = CursorUtil.getColumnIndex(_cursor, "customPlaceName");
                int _cursorIndexOfPelraVanType = CursorUtil.getColumnIndex(_cursor, "pelraVanType");
                int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "place_id");
                int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "place_title");
                int _cursorIndexOfPriority = CursorUtil.getColumnIndex(_cursor, "place_priority");
                int _cursorIndexOfColorHex = CursorUtil.getColumnIndex(_cursor, "place_colorHex");
                ArrayMap<String, ArrayList<Meeting>> _collectionToUser = new ArrayMap<>();
                ArrayMap<String, ArrayList<Meeting>> _collectionFromUser = new ArrayMap<>();
                // First pass: collect the user keys so the related rows can be loaded in bulk
                while (_cursor.moveToNext()) {
                    // Rows that share a key share one list. For example, toUserId values u1, u1,
                    // u2 leave two keys in _collectionToUser, each mapped to a single empty list.
                    final String _tmpKey;
                    _tmpKey = _cursor.getString(_cursorIndexOfToUserId);
                    ArrayList<Meeting> _tmpToUserMeetingsCollection = _collectionToUser.getOrDefault(_tmpKey, null);
                    if (_tmpToUserMeetingsCollection == null) {
                        _tmpToUserMeetingsCollection = new ArrayList<Meeting>();
                        _collectionToUser.put(_tmpKey, _tmpToUserMeetingsCollection);
                    }
                    final String _tmpKey_1;
                    _tmpKey_1 = _cursor.getString(_cursorIndexOfFromUserId);
                    ArrayList<Meeting> _tmpFromUserMeetingsCollection = _collectionFromUser.getOrDefault(_tmpKey_1, null);
                    if (_tmpFromUserMeetingsCollection == null) {
                        _tmpFromUserMeetingsCollection = new ArrayList<Meeting>();
                        _collectionFromUser.put(_tmpKey_1, _tmpFromUserMeetingsCollection);
                    }
                }
                // Rewinds to before the first row. Without this step the second moveToNext loop
                // would see no rows and the result would always be empty.
                _cursor.moveToPosition(-1);
                // Both maps are passed only after the first pass has added every key; the second
                // pass reads whatever lists the maps hold after these calls.
                dao.loadUsersByIds(_collectionToUser);
                dao.loadUsersByIds(_collectionFromUser);
                // Sized to the row count, because the result gets exactly one MeetingWithUsersDB per
                // row, even when the row's meeting is null.
                final ArrayList<MeetingWithUsersDB> _result = new ArrayList<MeetingWithUsersDB>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final Meeting _item;
                    final boolean _tmpIsNotNull;
                    // A row whose embedded meeting columns are all null yields a null meeting
                    _tmpIsNotNull = !_cursor.isNull(_cursorIndexOfMeetingId) || !_cursor.isNull(_cursorIndexOfComponentId) || !_cursor.isNull(_cursorIndexOfMeetingSessionId) || !_cursor.isNull(_cursorIndexOfFromUserId) || !_cursor.isNull(_cursorIndexOfToUserId) || !_cursor.isNull(_cursorIndexOfStatus) || !_cursor.isNull(_cursorIndexOfStartTimestamp) || !_cursor.isNull(_cursorIndexOfEndTimestamp) || !_cursor.isNull(_cursorIndexOfMessage) || !_cursor.isNull(_cursorIndexOfCustomPlaceName) || !_cursor.isNull(_cursorIndexOfPelraVanType) || !_cursor.isNull(_cursorIndexOfId) || !_cursor.isNull(_cursorIndexOfTitle) || !_cursor.isNull(_cursorIndexOfPriority) || !_cursor.isNull(_cursorIndexOfColorHex);
                    if (_tmpIsNotNull) {
                        final int _tmpId;
                        // meeting_id and componentId are read with getInt without a null check,
                        // unlike the nullable columns below.
                        _tmpId = _cursor.getInt(_cursorIndexOfMeetingId);
                        final int _tmpComponentId;
                        _tmpComponentId = _cursor.getInt(_cursorIndexOfComponentId);
                        final Integer _tmpMeetingSessionId;
                        // Nullable integer and long columns are checked with isNull first, so a
                        // SQL NULL becomes a Java null rather than a number. For example, a row
                        // with no endTimestamp gives null, not 0.
                        if (_cursor.isNull(_cursorIndexOfMeetingSessionId)) {
                            _tmpMeetingSessionId = null;
                        } else {
                            _tmpMeetingSessionId = _cursor.getInt(_cursorIndexOfMeetingSessionId);
                        }
                        final String _tmpFromUserId;
                        _tmpFromUserId = _cursor.getString(_cursorIndexOfFromUserId);
                        final String _tmpToUserId;
                        _tmpToUserId = _cursor.getString(_cursorIndexOfToUserId);
                        final PelraVanMeetingStatusDomainModel _tmpStatus;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfStatus);
                        // Status and type strings become domain values through the DAO's
                        // Converters instance, which is shared by every row.
                        _tmpStatus = converters.toMeetingStatus(_tmp);
                        final Long _tmpStartTimestamp;
                        if (_cursor.isNull(_cursorIndexOfStartTimestamp)) {
                            _tmpStartTimestamp = null;
                        } else {
                            _tmpStartTimestamp = _cursor.getLong(_cursorIndexOfStartTimestamp);
                        }
                        final Long _tmpEndTimestamp;
                        if (_cursor.isNull(_cursorIndexOfEndTimestamp)) {
                            _tmpEndTimestamp = null;
                        } else {
                            _tmpEndTimestamp = _cursor.getLong(_cursorIndexOfEndTimestamp);
                        }
                        final String _tmpMessage;
                        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                        final String _tmpCustomPlaceName;
                        _tmpCustomPlaceName = _cursor.getString(_cursorIndexOfCustomPlaceName);
                        final PelraVanType _tmpPelraVanType;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfPelraVanType);
                        _tmpPelraVanType = converters.toPelraVanType(_tmp_1);
                        final TagDB _tmpTag;
                        final boolean _tmpIsNotNull_1;
                        // The tag is built when any one of the four place_ columns is non-null, so
                        // a row with only place_title set still produces a TagDB.
                        _tmpIsNotNull_1 = !_cursor.isNull(_cursorIndexOfId) || !_cursor.isNull(_cursorIndexOfTitle) || !_cursor.isNull(_cursorIndexOfPriority) || !_cursor.isNull(_cursorIndexOfColorHex);
                        if (_tmpIsNotNull_1) {
                            final int _tmpId_1;
                            _tmpId_1 = _cursor.getInt(_cursorIndexOfId);
                            final String _tmpTitle;
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                            final int _tmpPriority;
                            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                            final String _tmpColorHex;
                            _tmpColorHex = _cursor.getString(_cursorIndexOfColorHex);
                            // TagDB takes priority before title, an order that differs from the
                            // order of the column reads above.
                            _tmpTag = new TagDB(_tmpId_1,_tmpPriority,_tmpTitle,_tmpColorHex);
                        } else {
                            _tmpTag = null;
                        }
                        // The constructor order differs from the column order: the tag goes
                        // between message and customPlaceName, and pelraVanType comes last.
                        _item = new Meeting(_tmpId,_tmpComponentId,_tmpMeetingSessionId,_tmpFromUserId,_tmpToUserId,_tmpStatus,_tmpStartTimestamp,_tmpEndTimestamp,_tmpMessage,_tmpTag,_tmpCustomPlaceName,_tmpPelraVanType);
                    } else {
                        _item = null;
                    }
                    ArrayList<Meeting> _tmpToUserMeetingsCollection_1 = null;
                    final String _tmpKey_2;
                    // The keys are read again from the current row, not carried over from the
                    // first pass, so each row looks up its own lists.
                    _tmpKey_2 = _cursor.getString(_cursorIndexOfToUserId);
                    // A key that was not filled falls back to a new empty list, so
                    // MeetingWithUsersDB never receives a null user list.
                    _tmpToUserMeetingsCollection_1 = _collectionToUser.getOrDefault(_tmpKey_2, null);
                    if (_tmpToUserMeetingsCollection_1 == null) {
                        _tmpToUserMeetingsCollection_1 = new ArrayList<Meeting>();
                    }
                    ArrayList<Meeting> _tmpFromUserMeetingsCollection_1 = null;
                    final String _tmpKey_3;
                    _tmpKey_3 = _cursor.getString(_cursorIndexOfFromUserId);
                    _tmpFromUserMeetingsCollection_1 = _collectionFromUser.getOrDefault(_tmpKey_3, null);
                    if (_tmpFromUserMeetingsCollection_1 == null) {
                        _tmpFromUserMeetingsCollection_1 = new ArrayList<Meeting>();
                    }
                    // The meeting may be null here, while both user lists are always non-null.
                    final MeetingWithUsersDB _item_1 = new MeetingWithUsersDB(_item,_tmpToUserMeetingsCollection_1,_tmpFromUserMeetingsCollection_1);
                    _result.add(_item_1);
                }
                // Reached only when every row mapped without throwing. An exception skips this
                // line, so endTransaction below ends a transaction that was never marked
                // successful.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                // The inner finally closes the cursor before the outer finally ends the
                // transaction, on success and on failure alike.
                _cursor.close();
            }
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Maps only the first row into a ComponentEntity and ignores any later rows. It never returns
     * null; it throws EmptyResultSetException when the query yields no row.
     */
    private ComponentEntity queryComponentEntity() {
        dao.database.beginTransaction();
        try {
            Cursor _cursor = DBUtil.query(dao.database, query, false);
            try {
                int _cursorIndexOfComponentId = CursorUtil.getColumnIndex(_cursor, "component_id");
                int _cursorIndexOfEventId = CursorUtil.getColumnIndex(_cursor, "eventId");
                int _cursorIndexOfLabel = CursorUtil.getColumnIndex(_cursor, "label");
                int _cursorIndexOfComponentName = CursorUtil.getColumnIndex(_cursor, "componentName");
                int _cursorIndexOfOrder = CursorUtil.getColumnIndex(_cursor, "order");
                int _cursorIndexOfIsDefault = CursorUtil.getColumnIndex(_cursor, "isDefault");
                int _cursorIndexOfIsVisibleInApp = CursorUtil.getColumnIndex(_cursor, "isVisibleInApp");
                int _cursorIndexOfUuid = CursorUtil.getColumnIndex(_cursor, "uuid");
                int _cursorIndexOfAdditionalInfoJson = CursorUtil.getColumnIndex(_cursor, "additionalInfoJson");
                int _cursorIndexOfUuid_1 = CursorUtil.getColumnIndex(_cursor, "icon_uuid");
                int _cursorIndexOfFile = CursorUtil.getColumnIndex(_cursor, "icon_url");
                ComponentEntity _result = null;
                // moveToFirst is false on an empty cursor, which leaves _result null for the check
                // below.
                if (_cursor.moveToFirst()) {
                    final int _tmpComponentId;
                    _tmpComponentId = _cursor.getInt(_cursorIndexOfComponentId);
                    final int _tmpEventId;
                    _tmpEventId = _cursor.getInt(_cursorIndexOfEventId);
                    final String _tmpLabel;
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                    final String _tmpComponentName;
                    _tmpComponentName = _cursor.getString(_cursorIndexOfComponentName);
                    final int _tmpOrder;
                    _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                    final boolean _tmpIsDefault;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
                    // Boolean columns are stored as integers: any nonzero value, such as 1 or 2,
                    // reads as true, and only 0 reads as false.
                    _tmpIsDefault = _tmp != 0;
                    final boolean _tmpIsVisibleInApp;
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsVisibleInApp);
                    _tmpIsVisibleInApp = _tmp_1 != 0;
                    final String _tmpUuid;
                    _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                    final String _tmpAdditionalInfoJson;
                    _tmpAdditionalInfoJson = _cursor.getString(_cursorIndexOfAdditionalInfoJson);
                    final ComponentIcon _tmpIcon;
                    final boolean _tmpIsNotNull;
                    // The icon is built when either icon_uuid or icon_url is non-null, and
                    // icon_uuid is read as an int.
                    _tmpIsNotNull = !_cursor.isNull(_cursorIndexOfUuid_1) || !_cursor.isNull(_cursorIndexOfFile);
                    if (_tmpIsNotNull) {
                        final int _tmpUuid_1;
                        _tmpUuid_1 = _cursor.getInt(_cursorIndexOfUuid_1);
                        final String _tmpFile;
                        _tmpFile = _cursor.getString(_cursorIndexOfFile);
                        _tmpIcon = new ComponentIcon(_tmpUuid_1,_tmpFile);
                    } else {
                        _tmpIcon = null;
                    }
                    // The icon is passed before additionalInfoJson, although the columns were read
                    // in the other order.
                    _result = new ComponentEntity(_tmpComponentId,_tmpEventId,_tmpLabel,_tmpComponentName,_tmpOrder,_tmpIsDefault,_tmpIsVisibleInApp,_tmpUuid,_tmpIcon,_tmpAdditionalInfoJson);
                }
                if (_result == null) {
                    // The message carries the query's SQL. The throw comes before
                    // setTransactionSuccessful, so the transaction ends without being marked
                    // successful, and the finally blocks still close the cursor and end the
                    // transaction.
                    throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
                }
                dao.database.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
            }
        } finally {
            dao.database.endTransaction();
        }
    }
}
