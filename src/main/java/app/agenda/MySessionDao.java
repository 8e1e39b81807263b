/*
 * Keeps the set of sessions on the user's own schedule in the my_sessions table and reads related
 * agenda rows out of a Room database. Every write here runs inside a database.c(), l(), h()
 * sequence, with h in a finally block. Some writes go through insert adapters, some through shared
 * delete statements and some through inherited BaseInsertDao methods; replaceMySessions and
 * applyAttendances combine deletes with inserts. getMySessions hands a per-event query to RxRoom.
 * The load methods fill LongSparseArray maps keyed by id and split any map over 999 keys into
 * chunks, recursing on each chunk. Loaders whose values are single rows replace the values in
 * place, while loaders whose values are lists append to lists the caller has already stored in the
 * map.
 */
package app.agenda;

import android.database.Cursor;

import app.data.form.MultiTableInsertAdapter;
import app.data.model.DalteDexDB;
import app.data.model.AgendaTagDB;
import app.data.model.MySessionDB;
import app.data.model.SessionDB;
import app.db.core.AttachmentDB;
import attendance.AttendanceChange;
import app.db.upsert.session.BaseInsertDao;
import kotlin.collections.CollectionsKt;
import com.quaderel.data.database.model.event.EventDay;
import h1.RoomDatabase;
import h1.RoomSQLiteQuery;
import h1.RxRoom;
import androidx.room.SharedSQLiteStatement;
import helper.ViewInflater;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.collection.LongSparseArray;
import kotlin.jvm.internal.Intrinsics;
import com.quaderel.data.database.model.speakers.SpeakerCategoryModel;
import com.quaderel.data.database.model.speakers.SpeakerInfo;
import speakers.SessionSpeakerJoinDB;
import storage.keys.SessionAttendanceDB;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Overrides BaseInsertDao's insert methods with versions that cast their Object argument to
 * MySessionDB, so passing any other type fails with ClassCastException. insertSessionRow and the
 * static replaceMySessions still reach the base class row inserts through super.
 */
public final class MySessionDao extends BaseInsertDao {
    /**
     * Every method here reads and writes through this field. db holds the same instance, since
     * both are set from the one constructor argument.
     */
    public final RoomDatabase database;
    /** The database under the name that the agenda storage's observed queries read. */
    public final RoomDatabase db;
    /**
     * Source of the values returned by insertSessionId and insertSessionIds, which pass on
     * whatever its i and j methods give back.
     */
    public final MultiTableInsertAdapter mySessionAdapter;
    /**
     * insertSession passes a single row to its e method, and insertSessions passes a whole list to
     * its f method.
     */
    public final MySessionUpdater insertAdapter;
    /**
     * Shared statement that replaceMySessions acquires, binds an event id into at position 1, and
     * releases in a finally block.
     */
    public final MySessionDeleteQuery deleteByEventStatement;
    /**
     * Shared statement that deleteMySession acquires and binds a session id into at position 1.
     */
    public final MySessionDeleteQuery deleteByIdStatement;


    /**
     * Hands the same RoomDatabase to every adapter and statement it builds, so no component here
     * is given a different database.
     */
    public MySessionDao(RoomDatabase roomDatabase) {
        this.db = roomDatabase;
        this.database = roomDatabase;
        this.mySessionAdapter = new MultiTableInsertAdapter(this,roomDatabase, 26);
        new AtomicBoolean(false);
        this.insertAdapter = new MySessionUpdater(roomDatabase);
         // The two MySessionDeleteQuery instances differ only in their second argument: 0 for the
         // statement replaceMySessions uses and 1 for the one deleteMySession uses.
         this.deleteByEventStatement = new MySessionDeleteQuery(roomDatabase, 0);
        this.deleteByIdStatement = new MySessionDeleteQuery(roomDatabase, 1);
    }



    /** The stored sessions of my schedule in event i, as the agenda storage names the query. */
    public io.reactivex.internal.operators.single.a_2 getMySessions(int eventId) {
        return observeSessionsForEvent(eventId);
    }

    /**
     * Reads the session rows of each my_sessions entry whose session belongs, through its agenda
     * component, to event i.
     */
    public io.reactivex.internal.operators.single.a_2 observeSessionsForEvent(int i) {
        // The filter tests components.eventId, so a row whose LEFT JOIN found no session or no
        // component carries NULL there and is dropped, because NULL never equals the bound id.
        // Only sessions.* is selected, so no my_sessions column appears in the result.
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.b(1, "SELECT sessions.* FROM my_sessions LEFT JOIN sessions ON sessions.session_id = my_sessions.sessionId LEFT JOIN components ON sessions.agendaComponentId = components.component_id WHERE components.eventId=?");
        // The SQL has a single ?, at position 1, and the event id is the only value supplied for
        // it.
        roomQuery.c(1, i);
        // The query is not run here. A SessionLoader built from this dao and the query is passed
        // to RxRoom.b, and RxRoom.b's result is what this method returns.
        return RxRoom.b(new SessionLoader(this,roomQuery,0));
    }
    /**
     * Replays attendance changes against my_sessions in list order. An insert change adds a row
     * for its session id, and a delete change removes the rows for it. Each change is its own
     * write through insertSessionRow or deleteMySession, so a throw part way leaves the earlier
     * changes applied. A later delete for an id also undoes an earlier insert of it.
     */
    public static void applyAttendances(MySessionDao mySessionDao, List attendanceChangeList) {
        // A null list fails here, before any change is applied.
        Intrinsics.checkNotNullParameter(attendanceChangeList,"attendances");
        Iterator it = attendanceChangeList.iterator();
        while (it.hasNext()) {
            AttendanceChange attendanceChange = (AttendanceChange) it.next();
            String str = attendanceChange.actionType;
            // Intrinsics.areEqual accepts a null actionType, which matches neither branch. Any
            // action other than the exact strings insert and delete is skipped without error.
            if(Intrinsics.areEqual(str, "insert")){
                mySessionDao.insertSessionRow(new MySessionDB(attendanceChange.sessionId));

            } else if(Intrinsics.areEqual(str, "delete")){
                mySessionDao.deleteMySession(attendanceChange.sessionId);
            }

        }
    }


    @Override
    public void insertSession(Object obj) {
        // The cast runs before b or c is called, so an argument of the wrong type throws before
        // anything is started on the database.
        MySessionDB mySession = (MySessionDB) obj;
        // The order is b, then c, then the adapter call and l inside the try, with h in finally. l
        // is reached only when the insert returned normally, while h runs on success and on
        // failure alike.
        this.database.b();
        this.database.c();
        try {
            this.insertAdapter.e(mySession);
            this.database.l();
        } finally {
            this.database.h();
        }
    }

    @Override
    public void insertSessions(ArrayList arrayList) {
        // Same b, c, try l, finally h order as insertSession, with the whole list handed to the
        // adapter in one call. l therefore runs only when f returns without throwing for the
        // entire list.
        this.database.b();
        this.database.c();
        try {
            this.insertAdapter.f(arrayList);
            this.database.l();
        } finally {
            this.database.h();
        }
    }
    /**
     * Wraps BaseInsertDao.insertSessionRow in the c, try l, finally h order. applyAttendances
     * sends its insert changes here.
     */
    @Override
    public void insertSessionRow(Object obj) {
        MySessionDB mySession = (MySessionDB) obj;
        this.database.c();
        try {
            super.insertSessionRow(mySession);
            this.database.l();
        } finally {
            this.database.h();
        }
    }

    /**
     * Fills an event_days lookup. For every key that matches an event_day_id row, the value under
     * that key becomes a new EventDay built from that row. Keys with no matching row keep whatever
     * value the caller stored. An empty map returns at once without running a query.
     */
    public void loadEventDays(LongSparseArray longSparseMap) {
        if(longSparseMap.isEmpty()){
            return;
        }
        // SQLite's long-standing default caps bound parameters at 999, so larger maps are split.
        // For 2500 keys, the loop recurses on chunks of 999 and 999, and then the tail call
        // handles the 502 left over.
        if(longSparseMap.size()>999){
            LongSparseArray longSparseMap2 = new LongSparseArray(999);
            int l = longSparseMap.size();
            int i = 0;
            int i2 = 0;
            while (i<l){
                // The chunk gets the same key and the caller's current value, so a key with no
                // matching row still holds that value after the copy back.
                longSparseMap2.put(longSparseMap.keyAt(i), (EventDay)longSparseMap.valueAt(i));
                i++;
                i2++;
                if (i2 == 999) {
                    loadEventDays(longSparseMap2);
                    // Results are put into the chunk, not into the caller's map, so they must be
                    // copied back after each recursive call. Without this step the caller would
                    // see none of them.
                    copyChunkBack(longSparseMap2, longSparseMap);
                    longSparseMap2 = new LongSparseArray(999);
                    i2 = 0;
                }
            }
            // Runs only for a partial last chunk. With exactly 1998 keys, both chunks fill to 999
            // inside the loop and i2 ends at 0.
            if (i2 > 0) {
                loadEventDays(longSparseMap2);
                copyChunkBack(longSparseMap2, longSparseMap);
                return;
            }
            return;
        }
        // Below the cap, a single query with an IN list of placeholders covers the whole map.
        StringBuilder builder = ViewInflater.newQueryBuilder("SELECT `event_day_id`,`eventId`,`date` FROM `event_days` WHERE `event_day_id` IN (");
        int length = ViewInflater.appendPlaceholders(longSparseMap, builder, ")") + 0;
        int i3 = 1;
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.b(length, builder.toString());
        // Each key index is visited once, in map order. The running value i3 starts at 1 and is
        // fed back through bindKeyAt for the next key.
        for (int i4 = 0; i4 < longSparseMap.size(); i4++) {
            i3 = ViewInflater.bindKeyAt(longSparseMap, i4, roomQuery, i3, i3,1);

        }
        // The cursor is closed in finally whether reading succeeds or throws.
        Cursor cursor = DBUtil.query(this.database,roomQuery,false);
        try {
            int keyColumn = CursorUtil.getColumnIndex(cursor,"event_day_id");
            // getColumnIndex returns -1 when the column is absent, and then nothing is filled. The
            // getColumnIndexOrThrow calls that follow would instead throw on a missing column.
            if (keyColumn != -1) {

                int l2 = CursorUtil.getColumnIndexOrThrow(cursor, "event_day_id");
                int l3 = CursorUtil.getColumnIndexOrThrow(cursor, "eventId");
                int l4 = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                while (cursor.moveToNext()) {
                    long j = cursor.getLong(keyColumn);
                    // Rows whose key is not in the map are ignored, and if two rows share a key,
                    // the later row overwrites the earlier one.
                    if (longSparseMap.containsKey(j)) {
                        int i5 = cursor.getInt(l2);
                        int i6 = cursor.getInt(l3);
                        String string = cursor.getString(l4);
                        EventDay eventDay = new EventDay(i5,i6,string);
                        longSparseMap.put(j,eventDay);
                    }
                }


            }
        } finally {
            cursor.close();
        }
    }


    /**
     * Marks which keys are saved in my_sessions. For each key found as a sessionId there, the
     * value becomes a new MySessionDB for that id. Keys that are not found keep the value the
     * caller stored.
     */
    public void loadSessionIds(LongSparseArray longSparseMap) {
        if(longSparseMap.isEmpty())
            return;
        // Uses the same 999-key chunking as loadEventDays, copying each chunk's results back into
        // the caller's map.
        if(longSparseMap.size()>999){
            LongSparseArray chunk = new LongSparseArray(999);
            int l = longSparseMap.size();
            int chunkIndex = 0;
            int mapIndex = 0;
            while (chunkIndex < l) {
                chunk.put(longSparseMap.keyAt(chunkIndex),(MySessionDB) longSparseMap.valueAt(chunkIndex));
                chunkIndex++;
                mapIndex++;
                if (mapIndex == 999) {
                    loadSessionIds(chunk);
                    copyChunkBack(chunk, longSparseMap);
                    chunk = new LongSparseArray(999);
                    mapIndex = 0;
                }
            }
            if (mapIndex > 0) {
                loadSessionIds(chunk);
                copyChunkBack(chunk, longSparseMap);
                return;
            }
            return;
        }
        StringBuilder builder = ViewInflater.newQueryBuilder("SELECT `sessionId` FROM `my_sessions` WHERE `sessionId` IN (");
        int i2 =  ViewInflater.appendPlaceholders(longSparseMap, builder, ")") + 0;
        int i3 =  1;
       RoomSQLiteQuery roomQuery = RoomSQLiteQuery.b( i2, builder.toString());
        for (int i4 = 0; i4 < longSparseMap.size(); i4++) {
            i3 = ViewInflater.bindKeyAt(longSparseMap, i4, roomQuery, i3, i3, 1);
        }
        Cursor cursor;
        cursor = DBUtil.query(this.database, roomQuery, false);
        try {
            int keyColumn = CursorUtil.getColumnIndex(cursor,"sessionId");
            if (keyColumn != -1) {
                // keyColumn and i5 both point at sessionId, so the key that is tested and the id
                // that is stored come from the same column.
                int i5 = CursorUtil.getColumnIndexOrThrow(cursor,"sessionId");
                while (cursor.moveToNext()) {
                    long j = cursor.getLong(keyColumn);
                    if (longSparseMap.containsKey(j)) {
                        longSparseMap.put( j, new MySessionDB(cursor.getInt(i5)));
                    }
                }
            }
        } finally {
            cursor.close();
        }

    }

    /**
     * Appends SessionSpeakerJoinDB rows to the list stored under each sessionId. A key whose value is null
     * is not filled, and rows are added to any existing list contents, not in place of them.
     */
    public void loadSpeakerJoins(LongSparseArray longSparseMap) {
        if(longSparseMap.isEmpty()){
            return;
        }
        // Chunks hold the caller's own ArrayList objects, so appending through a chunk already
        // updates the lists the caller sees. For that reason there is no copy back here, unlike
        // loadEventDays.
        if(longSparseMap.size()>999){
            LongSparseArray chunk = new LongSparseArray(999);
            int l = longSparseMap.size();
            int i = 0;
            int mapIndex = 0;
            while (i<l){
                chunk.put( longSparseMap.keyAt(i), (ArrayList) longSparseMap.valueAt(i));
                i++;
                mapIndex++;
                if (mapIndex == 999) {
                    loadSpeakerJoins(chunk);
                    chunk = new LongSparseArray(999);
                    mapIndex = 0;
                }
            }
            if (mapIndex > 0) {
                loadSpeakerJoins(chunk);
                return;
            }
            return;
        }
        StringBuilder builder = ViewInflater.newQueryBuilder("SELECT `speakerId`,`sessionId`,`speakerCategoryId`,`componentId`,`order` FROM `session_speaker_join` WHERE `sessionId` IN (");
        int i2 = 0;
        int i3 = ViewInflater.appendPlaceholders(longSparseMap, builder, ")") + 0;

        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.b(i3, builder.toString());
        int i4 = 1;
        while (i2<longSparseMap.size()) {
            i4 = ViewInflater.bindKeyAt(longSparseMap, i2, roomQuery, i4, i4, 1);
            i2++;
        }
        Cursor cursor = DBUtil.query(this.database,roomQuery,false);
        try {
            int keyColumn = CursorUtil.getColumnIndex(cursor, "sessionId");
            // Returning inside the try still runs finally, so the cursor is closed even when the
            // key column is missing.
            if (keyColumn == -1) {
                return;
            }
            int speakerIdColumn = CursorUtil.getColumnIndexOrThrow(cursor,"speakerId");
            int sessionIdColumn = CursorUtil.getColumnIndexOrThrow(cursor,"sessionId");
            int speakerCategoryColumn = CursorUtil.getColumnIndexOrThrow(cursor,"speakerCategoryId");
            int componentIdColumn = CursorUtil.getColumnIndexOrThrow(cursor,"componentId");
            int orderColumn = CursorUtil.getColumnIndexOrThrow(cursor,"order");
            while (cursor.moveToNext()) {
                long mapKey = cursor.getLong(keyColumn);
                // Rows whose sessionId is not a key in this map also come back null from get and
                // are skipped.
                ArrayList arrayList = (ArrayList) longSparseMap.get(mapKey,null);
                if (arrayList != null) {
                    String str = cursor.getString(speakerIdColumn);
                    int sessionId = cursor.getInt(sessionIdColumn);
                    int speakerCategoryId = cursor.getInt(speakerCategoryColumn);
                    int componentId = cursor.getInt(componentIdColumn);
                    int order = cursor.getInt(orderColumn);

                    arrayList.add(new SessionSpeakerJoinDB(str, sessionId, speakerCategoryId, componentId, order));
                }
            }

        } finally {
            cursor.close();
        }
    }

    /**
     * Appends one DalteDexDB per session_tickets row to the list stored under that row's
     * agendaSessionId. A key needs a non-null list to receive rows, and new rows go after any
     * entries the list already has.
     */
    public void loadSessionTickets(LongSparseArray longSparseMap) {
        if (longSparseMap.isEmpty()) {
            return;
        }
        // The lists are shared with the chunks, so the 999-key chunks need no copy back.
        if (longSparseMap.size() > 999) {
            LongSparseArray chunk = new LongSparseArray(999);
            int l = longSparseMap.size();
            int i = 0;
            int mapIndex = 0;
            while (i < l) {
                chunk.put(longSparseMap.keyAt(i), (ArrayList) longSparseMap.valueAt(i));
                i++;
                mapIndex++;
                if (mapIndex == 999) {
                    loadSessionTickets(chunk);
                    chunk = new LongSparseArray(999);
                    mapIndex = 0;
                }
            }
            if (mapIndex > 0) {
                loadSessionTickets(chunk);
            }
        } else {
            StringBuilder builder = ViewInflater.newQueryBuilder("SELECT `session_ticket_id`,`agendaSessionId`,`name`,`description`,`price`,`quantity`,`ticketsLeft`,`currency` FROM `session_tickets` WHERE `agendaSessionId` IN (");
            int length = ViewInflater.appendPlaceholders(longSparseMap, builder, ")") + 0;
            RoomSQLiteQuery roomQuery = RoomSQLiteQuery.b( length, builder.toString());
            int i2 = 0;
            int i3 = 1;
            while (i2 < longSparseMap.size()) {
                i3 = ViewInflater.bindKeyAt(longSparseMap, i2, roomQuery, i3, i3, 1);
                i2++;
            }
            Cursor cursor = DBUtil.query(this.database, roomQuery, false);
            try {
                int keyColumn = CursorUtil.getColumnIndex(cursor, "agendaSessionId");
                if (keyColumn != -1) {
                    int l2 = CursorUtil.getColumnIndexOrThrow(cursor, "session_ticket_id");
                    int l3 = CursorUtil.getColumnIndexOrThrow(cursor, "agendaSessionId");
                    int l4 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int l5 = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int l6 = CursorUtil.getColumnIndexOrThrow(cursor, "price");
                    int l7 = CursorUtil.getColumnIndexOrThrow(cursor, "quantity");
                    int l8 = CursorUtil.getColumnIndexOrThrow(cursor, "ticketsLeft");
                    int l9 = CursorUtil.getColumnIndexOrThrow(cursor, "currency");
                    while (cursor.moveToNext()) {
                        long mapKey = cursor.getLong(keyColumn);
                        ArrayList arrayList = (ArrayList) longSparseMap.get(mapKey, null);
                        if (arrayList != null) {
                            // Constructor arguments follow the SELECT column order, from
                            // session_ticket_id through currency.
                            arrayList.add(new DalteDexDB(
                                    cursor.getInt(l2),
                                    cursor.getInt(l3),
                                    cursor.getString(l4),
                                    cursor.getString(l5),
                                    cursor.getInt(l6),
                                    cursor.getInt(l7),
                                    cursor.getInt(l8),
                                    cursor.getString(l9)
                            ));
                        }
                    }
                }
            } finally {
                cursor.close();
            }
        }

    }

    /**
     * Groups child sessions under their parent. Each sessions row whose agendaSessionParentId is a
     * map key is built into a SessionDB and appended to the list stored under that parent id. A
     * key with a null value or no entry receives nothing.
     */
    public void loadSessionsByParent(LongSparseArray longSparseMap) {
        if (longSparseMap.isEmpty()) {
            return;
        }
        // Chunked like the other list loaders, with no copy back, because the chunk holds the
        // caller's own lists.
        if (longSparseMap.size() > 999) {
            LongSparseArray chunk = new LongSparseArray(999);
            int l = longSparseMap.size();
            int i = 0;
            int mapIndex = 0;
            while (i < l) {
                chunk.put(longSparseMap.keyAt(i), (ArrayList) longSparseMap.valueAt(i));
                i++;
                mapIndex++;
                if (mapIndex == 999) {
                    loadSessionsByParent(chunk);
                    chunk = new LongSparseArray(999);
                    mapIndex = 0;
                }
            }
            if (mapIndex > 0) {
                loadSessionsByParent(chunk);
            }
        } else {
            StringBuilder builder = ViewInflater.newQueryBuilder("SELECT `session_id`,`agendaComponentId`,`eventId`,`agendaSessionParentId`,`name`,`description`,`timeStart`,`timeEnd`,`order`,`registration`,`registrationLimit`,`nfc`,`alreNorEnabled`,`qrCode`,`eventDayId`,`lorbeNorOn`,`videoCallUrl`,`path_id`,`path_value`,`path_hex`,`path_eventId`,`path_order`,`place_id`,`place_value`,`place_hex`,`place_eventId`,`place_order` FROM `sessions` WHERE `agendaSessionParentId` IN (");
            int length = ViewInflater.appendPlaceholders(longSparseMap, builder, ")") + 0;
            RoomSQLiteQuery roomQuery = RoomSQLiteQuery.b(length, builder.toString());
            int i2 = 0;
            int i3 = 1;
            while (i2 < longSparseMap.size()) {
                i3 = ViewInflater.bindKeyAt(longSparseMap, i2, roomQuery, i3, i3, 1);
                i2++;
            }
            Cursor cursor = DBUtil.query(this.database, roomQuery, false);
            try {
                int keyColumn = CursorUtil.getColumnIndex(cursor,  "agendaSessionParentId");
                if (keyColumn != -1) {

                    int l2 = CursorUtil.getColumnIndexOrThrow(cursor, "session_id");
                    int l3 = CursorUtil.getColumnIndexOrThrow(cursor, "agendaComponentId");
                    int l4 = CursorUtil.getColumnIndexOrThrow(cursor, "eventId");
                    int l5 = CursorUtil.getColumnIndexOrThrow(cursor, "agendaSessionParentId");
                    int l6 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int l7 = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int l8 = CursorUtil.getColumnIndexOrThrow(cursor, "timeStart");
                    int l9 = CursorUtil.getColumnIndexOrThrow(cursor, "timeEnd");
                    int l10 = CursorUtil.getColumnIndexOrThrow(cursor, "order");
                    int l11 = CursorUtil.getColumnIndexOrThrow(cursor, "registration");
                    int l12 = CursorUtil.getColumnIndexOrThrow(cursor, "registrationLimit");
                    int l13 = CursorUtil.getColumnIndexOrThrow(cursor, "nfc");
                    int l14 = CursorUtil.getColumnIndexOrThrow(cursor, "alreNorEnabled");
                    int l15 = CursorUtil.getColumnIndexOrThrow(cursor,  "qrCode");
                    int l16 = CursorUtil.getColumnIndexOrThrow(cursor, "eventDayId");
                    int l17 = CursorUtil.getColumnIndexOrThrow(cursor, "lorbeNorOn");
                    int l18 = CursorUtil.getColumnIndexOrThrow(cursor, "videoCallUrl");
                    int l19 = CursorUtil.getColumnIndexOrThrow(cursor, "path_id");
                    int l20 = CursorUtil.getColumnIndexOrThrow(cursor, "path_value");
                    int l21 = CursorUtil.getColumnIndexOrThrow(cursor, "path_hex");
                    int l22 = CursorUtil.getColumnIndexOrThrow(cursor, "path_eventId");
                    int l23 = CursorUtil.getColumnIndexOrThrow(cursor, "path_order");
                    int l24 = CursorUtil.getColumnIndexOrThrow(cursor, "place_id");
                    int l25 = CursorUtil.getColumnIndexOrThrow(cursor, "place_value");
                    int l26 = CursorUtil.getColumnIndexOrThrow(cursor, "place_hex");
                    int l27 = CursorUtil.getColumnIndexOrThrow(cursor, "place_eventId");
                    int l28 = CursorUtil.getColumnIndexOrThrow(cursor, "place_order");
                    while (cursor.moveToNext()) {
                        long mapKey = cursor.getLong(keyColumn);
                        ArrayList arrayList = (ArrayList) longSparseMap.get(mapKey, null);
                        if (arrayList != null) {
                            int i4 = cursor.getInt(l2);
                            int i5 = cursor.getInt(l3);
                            int i6 = cursor.getInt(l4);
                            // Nullable columns are tested with isNull first, so a NULL becomes a
                            // null Integer instead of a number.
                            Integer valueOf = cursor.isNull(l5) ? null : Integer.valueOf(cursor.getInt(l5));
                            String str = cursor.getString(l6);
                            String str2 = cursor.getString(l7);
                            long j = cursor.getLong(l8);
                            long j2 = cursor.getLong(l9);
                            int i7 = cursor.getInt(l10);
                            Integer valueOf2 = cursor.isNull(l11) ? null : Integer.valueOf(cursor.getInt(l11));
                            // registration is stored as an integer. NULL gives a null Boolean, 0
                            // gives false, and any other value gives true, so 1 and 2 both read as
                            // true.
                            Boolean bl = valueOf2 == null ? null : Boolean.valueOf(valueOf2 != 0);
                            Integer valueOf3 = cursor.isNull(l12) ? null : Integer.valueOf(cursor.getInt(l12));
                            // nfc, alreNorEnabled and lorbeNorOn map 0 to false and every other
                            // integer to true, with no null case.
                            boolean bl2 = cursor.getInt(l13) != 0;
                            boolean bl3 = cursor.getInt(l14) != 0;
                            String str3 = cursor.getString(l15);
                            int i8 = cursor.getInt(l16);
                            boolean bl4 = cursor.getInt(l17) != 0;
                            String str4 = cursor.getString(l18);
                            // The path tag is null only when all five path_ columns are NULL. If
                            // any one of them is set, an AgendaTagDB is built, and the remaining
                            // columns are read with getInt and getString as they stand.
                            AgendaTagDB agendaTagDB = (cursor.isNull(l19) && cursor.isNull(l20) && cursor.isNull(l21) && cursor.isNull(l22) && cursor.isNull(l23)) ? null : new AgendaTagDB(cursor.getInt(l19), cursor.getString(l20), cursor.getString(l21), cursor.getInt(l22), cursor.getInt(l23));
                            // SessionDB takes its arguments in a different order from the SELECT:
                            // the path and place tags come before eventDayId, lorbeNorOn and
                            // videoCallUrl. A new column therefore has to be placed according to
                            // the constructor, not by its column position.
                            arrayList.add(new SessionDB(i4, i5, i6, valueOf, str, str2, j, j2, i7, bl, valueOf3, bl2, bl3, str3, agendaTagDB, (cursor.isNull(l24) && cursor.isNull(l25) && cursor.isNull(l26) && cursor.isNull(l27) && cursor.isNull(l28)) ? null : new AgendaTagDB(cursor.getInt(l24), cursor.getString(l25), cursor.getString(l26), cursor.getInt(l27), cursor.getInt(l28)), i8, bl4, str4));
                        }
                    }


                }
            } finally {
                cursor.close();
            }
        }

    }

    /**
     * Replaces each key's value with the SessionDB whose session_id equals the key. Keys with no
     * matching row keep the value the caller stored. loadParentAgendaSession also reaches this
     * method.
     */
    public void loadSessionsById(LongSparseArray longSparseMap) {
        if (longSparseMap.isEmpty()) {
            return;
        }
        // Chunks are copied back here because the results are put into the chunk map rather than
        // appended to shared lists.
        if (longSparseMap.size() > 999) {
            LongSparseArray chunk = new LongSparseArray(999);
            int l = longSparseMap.size();
            int i = 0;
            int mapIndex = 0;

            while (i < l) {
                chunk.put(longSparseMap.keyAt(i), (SessionDB) longSparseMap.valueAt(i));
                i++;
                mapIndex++;
                if (mapIndex == 999) {
                    loadSessionsById(chunk);
                    copyChunkBack(chunk, longSparseMap);
                    chunk = new LongSparseArray(999);
                    mapIndex = 0;
                }
            }
            if (mapIndex > 0) {
                loadSessionsById(chunk);
                copyChunkBack(chunk, longSparseMap);
            }
        } else {
            StringBuilder builder = ViewInflater.newQueryBuilder("SELECT `session_id`,`agendaComponentId`,`eventId`,`agendaSessionParentId`,`name`,`description`,`timeStart`,`timeEnd`,`order`,`registration`,`registrationLimit`,`nfc`,`alreNorEnabled`,`qrCode`,`eventDayId`,`lorbeNorOn`,`videoCallUrl`,`path_id`,`path_value`,`path_hex`,`path_eventId`,`path_order`,`place_id`,`place_value`,`place_hex`,`place_eventId`,`place_order` FROM `sessions` WHERE `session_id` IN (");
            int length = ViewInflater.appendPlaceholders(longSparseMap, builder, ")") + 0;
            RoomSQLiteQuery roomQuery = RoomSQLiteQuery.b(length, builder.toString());
            int i2 = 0;
            int i3 = 1;
            while (i2 < longSparseMap.size()) {
                i3 = ViewInflater.bindKeyAt(longSparseMap, i2, roomQuery, i3, i3, 1);
                i2++;
            }
            Cursor cursor = DBUtil.query(this.database, roomQuery, false);
            try {
                int keyColumn = CursorUtil.getColumnIndex(cursor,  "session_id");
                if (keyColumn != -1) {

                    int l2 = CursorUtil.getColumnIndexOrThrow(cursor, "session_id");
                    int l3 = CursorUtil.getColumnIndexOrThrow(cursor, "agendaComponentId");
                    int l4 = CursorUtil.getColumnIndexOrThrow(cursor, "eventId");
                    int l5 = CursorUtil.getColumnIndexOrThrow(cursor, "agendaSessionParentId");
                    int l6 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int l7 = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int l8 = CursorUtil.getColumnIndexOrThrow(cursor, "timeStart");
                    int l9 = CursorUtil.getColumnIndexOrThrow(cursor, "timeEnd");
                    int l10 = CursorUtil.getColumnIndexOrThrow(cursor, "order");
                    int l11 = CursorUtil.getColumnIndexOrThrow(cursor, "registration");
                    int l12 = CursorUtil.getColumnIndexOrThrow(cursor,  "registrationLimit");
                    int l13 = CursorUtil.getColumnIndexOrThrow(cursor, "nfc");
                    int l14 = CursorUtil.getColumnIndexOrThrow(cursor, "alreNorEnabled");
                    int l15 = CursorUtil.getColumnIndexOrThrow(cursor, "qrCode");
                    int l16 = CursorUtil.getColumnIndexOrThrow(cursor, "eventDayId");
                    int l17 = CursorUtil.getColumnIndexOrThrow(cursor, "lorbeNorOn");
                    int l18 = CursorUtil.getColumnIndexOrThrow(cursor, "videoCallUrl");
                    int l19 = CursorUtil.getColumnIndexOrThrow(cursor, "path_id");
                    int l20 = CursorUtil.getColumnIndexOrThrow(cursor, "path_value");
                    int l21 = CursorUtil.getColumnIndexOrThrow(cursor, "path_hex");
                    int l22 = CursorUtil.getColumnIndexOrThrow(cursor, "path_eventId");
                    int l23 = CursorUtil.getColumnIndexOrThrow(cursor,  "path_order");
                    int l24 = CursorUtil.getColumnIndexOrThrow(cursor, "place_id");
                    int l25 = CursorUtil.getColumnIndexOrThrow(cursor, "place_value");
                    int l26 = CursorUtil.getColumnIndexOrThrow(cursor, "place_hex");
                    int l27 = CursorUtil.getColumnIndexOrThrow(cursor, "place_eventId");
                    int l28 = CursorUtil.getColumnIndexOrThrow(cursor, "place_order");
                    while (cursor.moveToNext()) {
                        // A NULL key column is skipped before getLong is called. This is the only
                        // loader in this class that tests its key column for NULL.
                        if (!cursor.isNull(keyColumn)) {
                            long mapKey = cursor.getLong(keyColumn);
                            if (longSparseMap.containsKey(mapKey)) {
                                int i4 = cursor.getInt(l2);
                                int i5 = cursor.getInt(l3);
                                int i6 = cursor.getInt(l4);
                                Integer valueOf = cursor.isNull(l5) ? null : Integer.valueOf(cursor.getInt(l5));
                                String str = cursor.getString(l6);
                                String str2 = cursor.getString(l7);
                                long j = cursor.getLong(l8);
                                long j2 = cursor.getLong(l9);
                                int i7 = cursor.getInt(l10);
                                Integer valueOf2 = cursor.isNull(l11) ? null : Integer.valueOf(cursor.getInt(l11));
                                Boolean bl = valueOf2 == null ? null : Boolean.valueOf(valueOf2 != 0);
                                Integer valueOf3 = cursor.isNull(l12) ? null : Integer.valueOf(cursor.getInt(l12));
                                boolean bl2 = cursor.getInt(l13) != 0;
                                boolean bl3 = cursor.getInt(l14) != 0;
                                String str3 = cursor.getString(l15);
                                int i8 = cursor.getInt(l16);
                                boolean bl4 = cursor.getInt(l17) != 0;
                                String str4 = cursor.getString(l18);
                                AgendaTagDB agendaTagDB = (cursor.isNull(l19) && cursor.isNull(l20) && cursor.isNull(l21) && cursor.isNull(l22) && cursor.isNull(l23)) ? null : new AgendaTagDB(cursor.getInt(l19), cursor.getString(l20), cursor.getString(l21), cursor.getInt(l22), cursor.getInt(l23));
                                // Uses the same field mapping as loadSessionsByParent, but the
                                // result is stored with put, so it replaces the key's value
                                // instead of being appended.
                                longSparseMap.put(mapKey, new SessionDB(i4, i5, i6, valueOf, str, str2, j, j2, i7, bl, valueOf3, bl2, bl3, str3, agendaTagDB, (cursor.isNull(l24) && cursor.isNull(l25) && cursor.isNull(l26) && cursor.isNull(l27) && cursor.isNull(l28)) ? null : new AgendaTagDB(cursor.getInt(l24), cursor.getString(l25), cursor.getString(l26), cursor.getInt(l27), cursor.getInt(l28)), i8, bl4, str4));
                            }
                        }
                    }
                }
            } finally {
                cursor.close();
            }
        }

    }

    /**
     * Replaces the value under each agendaSessionId key with a SessionAttendanceDB read from
     * sessions_attendances. When several rows share a key, the last row the cursor returns wins.
     */
    public void loadSessionAttendances(LongSparseArray longSparseMap) {
        if (longSparseMap.isEmpty()) {
            return;
        }
        // Chunked with a copy back, since values are replaced rather than appended.
        if (longSparseMap.size() > 999) {
            LongSparseArray chunk = new LongSparseArray(999);
            int l = longSparseMap.size();
            int i = 0;
            int mapIndex = 0;
            while (i < l) {
                chunk.put(longSparseMap.keyAt(i), (SessionAttendanceDB) longSparseMap.valueAt(i));
                i++;
                mapIndex++;
                if (mapIndex == 999) {
                    loadSessionAttendances(chunk);
                    copyChunkBack(chunk, longSparseMap);
                    chunk = new LongSparseArray(999);
                    mapIndex = 0;
                }
            }
            if (mapIndex > 0) {
                loadSessionAttendances(chunk);
                copyChunkBack(chunk, longSparseMap);
            }
        } else {
            StringBuilder builder = ViewInflater.newQueryBuilder("SELECT `agendaSessionId`,`actionType`,`eventId`,`updatedAt`,`userId` FROM `sessions_attendances` WHERE `agendaSessionId` IN (");
            int length = ViewInflater.appendPlaceholders(longSparseMap, builder, ")") + 0;
            RoomSQLiteQuery roomQuery = RoomSQLiteQuery.b( length, builder.toString());
            int i2 = 0;
            int i3 = 1;
            while (i2 < longSparseMap.size()) {
                i3 = ViewInflater.bindKeyAt(longSparseMap, i2, roomQuery, i3, i3, 1);
                i2++;
            }
            Cursor cursor = DBUtil.query(this.database, roomQuery, false);
            try {
                int keyColumn = CursorUtil.getColumnIndex(cursor,"agendaSessionId");
                if (keyColumn != -1) {

                    int l2 = CursorUtil.getColumnIndexOrThrow(cursor, "agendaSessionId");
                    int l3 = CursorUtil.getColumnIndexOrThrow(cursor, "actionType");
                    int l4 = CursorUtil.getColumnIndexOrThrow(cursor, "eventId");
                    int l5 = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                    int l6 = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                    while (cursor.moveToNext()) {
                        long mapKey = cursor.getLong(keyColumn);
                        if (longSparseMap.containsKey(mapKey)) {
                            // The constructor takes agendaSessionId, then eventId, then
                            // actionType, updatedAt and userId. The second argument therefore
                            // comes from l4 and the third from l3, which is not SELECT order.
                            longSparseMap.put(mapKey, new SessionAttendanceDB(cursor.getInt(l2), cursor.getInt(l4), cursor.getString(l3), cursor.getString(l5), cursor.getString(l6)));
                        }
                    }

                }
            } finally {
                cursor.close();
            }
        }

    }

    /**
     * Appends a SpeakerCategoryModel for each session_speaker_join row of a session whose
     * speakerCategoryId matches a speaker_categories row. The INNER JOIN drops join rows with no
     * category. A session with two speakers in one category gets that category twice.
     */
    public void loadSpeakerCategories(LongSparseArray longSparseMap) {
        if (longSparseMap.isEmpty()) {
            return;
        }
        // Chunked with no copy back, as the lists are shared with the caller.
        if (longSparseMap.size() > 999) {
            LongSparseArray chunk = new LongSparseArray(999);
            int l = longSparseMap.size();
            int i = 0;
            int mapIndex = 0;
            while (i < l) {
                chunk.put(longSparseMap.keyAt(i), (ArrayList) longSparseMap.valueAt(i));
                i++;
                mapIndex++;
                if (mapIndex == 999) {
                    loadSpeakerCategories(chunk);
                    chunk = new LongSparseArray(999);
                    mapIndex = 0;
                }
            }
            if (mapIndex > 0) {
                loadSpeakerCategories(chunk);
            }
        } else {
            StringBuilder builder = ViewInflater.newQueryBuilder("SELECT `speaker_categories`.`id` AS `id`,`speaker_categories`.`title` AS `title`,`speaker_categories`.`order` AS `order`,`speaker_categories`.`visibleOnList` AS `visibleOnList`,`speaker_categories`.`visibleInDetails` AS `visibleInDetails`,_junction.`sessionId` FROM `session_speaker_join` AS _junction INNER JOIN `speaker_categories` ON (_junction.`speakerCategoryId` = `speaker_categories`.`id`) WHERE _junction.`sessionId` IN (");
            int length = ViewInflater.appendPlaceholders(longSparseMap, builder, ")") + 0;
            RoomSQLiteQuery roomQuery = RoomSQLiteQuery.b( length, builder.toString());
            int i2 = 0;
            int i3 = 1;
            while (i2 < longSparseMap.size()) {
                i3 = ViewInflater.bindKeyAt(longSparseMap, i2, roomQuery, i3, i3, 1);
                i2++;
            }
            Cursor cursor = DBUtil.query(this.database, roomQuery, false);
            try {
                // There is no getColumnIndex check here: each named column must exist, or
                // getColumnIndexOrThrow throws.
                int l2 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int l3 = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                int l4 = CursorUtil.getColumnIndexOrThrow(cursor, "order");
                int l5 = CursorUtil.getColumnIndexOrThrow(cursor, "visibleOnList");
                int l6 = CursorUtil.getColumnIndexOrThrow(cursor, "visibleInDetails");
                while (cursor.moveToNext()) {
                    // the junction's sessionId is the sixth selected column
                    long j = cursor.getLong(5);
                    // The five aliased columns take positions 0 to 4, which puts the unaliased
                    // junction sessionId at position 5.
                    ArrayList arrayList = (ArrayList) longSparseMap.get(j, null);
                    if (arrayList != null) {
                        // SpeakerCategoryModel takes id, then order, then title, so l4 is passed
                        // before l3. Both visibility flags map 0 to false and any other integer to
                        // true.
                        arrayList.add(new SpeakerCategoryModel(cursor.getInt(l2), cursor.getInt(l4), cursor.getString(l3), cursor.getInt(l5) != 0, cursor.getInt(l6) != 0));
                    }
                }
            } finally {
                cursor.close();
            }
        }

    }
    /**
     * Appends a SpeakerInfo under a session's key for each speaker joined to that session through
     * session_speaker_join. Join rows with no speakers row are dropped by the INNER JOIN. A
     * speaker joined twice to one session is appended twice.
     */
    public void loadSpeakers(LongSparseArray longSparseMap) {
        if (longSparseMap.isEmpty()) {
            return;
        }
        // Chunked with no copy back, since the chunks carry the caller's own lists.
        if (longSparseMap.size() > 999) {
            LongSparseArray chunk = new LongSparseArray(999);
            int l = longSparseMap.size();
            int i = 0;
            int mapIndex = 0;
            while (i < l) {
                chunk.put(longSparseMap.keyAt(i), (ArrayList) longSparseMap.valueAt(i));
                i++;
                mapIndex++;
                if (mapIndex == 999) {
                    loadSpeakers(chunk);
                    chunk = new LongSparseArray(999);
                    mapIndex = 0;
                }
            }
            if (mapIndex > 0) {
                loadSpeakers(chunk);
            }
        } else {
            StringBuilder builder = ViewInflater.newQueryBuilder("SELECT `speakers`.`speaker_id` AS `speaker_id`,`speakers`.`speakerComponentId` AS `speakerComponentId`,`speakers`.`uuid` AS `uuid`,`speakers`.`order` AS `order`,`speakers`.`firstName` AS `firstName`,`speakers`.`lastName` AS `lastName`,`speakers`.`vip` AS `vip`,`speakers`.`position` AS `position`,`speakers`.`company` AS `company`,`speakers`.`attachment_id` AS `attachment_id`,`speakers`.`attachment_fileUrl` AS `attachment_fileUrl`,`speakers`.`attachment_thumbnail200Url` AS `attachment_thumbnail200Url`,`speakers`.`attachment_thumbnail750Url` AS `attachment_thumbnail750Url`,`speakers`.`attachment_contentType` AS `attachment_contentType`,`speakers`.`attachment_height` AS `attachment_height`,`speakers`.`attachment_width` AS `attachment_width`,`speakers`.`attachment_size` AS `attachment_size`,_junction.`sessionId` FROM `session_speaker_join` AS _junction INNER JOIN `speakers` ON (_junction.`speakerId` = `speakers`.`speaker_id`) WHERE _junction.`sessionId` IN (");
            int length = ViewInflater.appendPlaceholders(longSparseMap, builder, ")") + 0;
            RoomSQLiteQuery roomQuery = RoomSQLiteQuery.b(length, builder.toString());
            int i2 = 0;
            int i3 = 1;
            while (i2 < longSparseMap.size()) {
                i3 = ViewInflater.bindKeyAt(longSparseMap, i2, roomQuery, i3, i3,1);
                i2++;
            }
            Cursor query = DBUtil.query(this.database, roomQuery, false);
            try {
                // Column indexes are looked up by alias. Only the junction sessionId, which has no
                // alias, is read by position below.
                int l2 = CursorUtil.getColumnIndexOrThrow(query,"speaker_id");
                int l3 = CursorUtil.getColumnIndexOrThrow(query, "speakerComponentId");
                int l4 = CursorUtil.getColumnIndexOrThrow(query, "uuid");
                int l5 = CursorUtil.getColumnIndexOrThrow(query, "order");
                int l6 = CursorUtil.getColumnIndexOrThrow(query, "firstName");
                int l7 = CursorUtil.getColumnIndexOrThrow(query, "lastName");
                int l8 = CursorUtil.getColumnIndexOrThrow(query, "vip");
                int l9 = CursorUtil.getColumnIndexOrThrow(query, "position");
                int l10 = CursorUtil.getColumnIndexOrThrow(query, "company");
                int l11 = CursorUtil.getColumnIndexOrThrow(query, "attachment_id");
                int l12 = CursorUtil.getColumnIndexOrThrow(query, "attachment_fileUrl");
                int l13 = CursorUtil.getColumnIndexOrThrow(query, "attachment_thumbnail200Url");
                int l14 = CursorUtil.getColumnIndexOrThrow(query, "attachment_thumbnail750Url");
                int l15 = CursorUtil.getColumnIndexOrThrow(query, "attachment_contentType");
                int l16 = CursorUtil.getColumnIndexOrThrow(query, "attachment_height");
                int l17 = CursorUtil.getColumnIndexOrThrow(query, "attachment_width");
                int l18 = CursorUtil.getColumnIndexOrThrow(query, "attachment_size");
                while (query.moveToNext()) {
                    // the junction's sessionId is the eighteenth selected column
                    ArrayList arrayList = (ArrayList) longSparseMap.get(query.getLong(17), null);
                    if (arrayList != null) {
                        String str = query.getString(l2);
                        int i4 = query.getInt(l3);
                        String string4 = query.getString(l4);
                        int i5 = query.getInt(l5);
                        String string5 = query.getString(l6);
                        String string6 = query.getString(l7);
                        boolean bl = query.getInt(l8) != 0;
                        String string7 = query.getString(l9);
                        String string8 = query.getString(l10);
                        // The attachment is null only when all eight attachment_ columns are NULL.
                        // Otherwise all eight are read: height and width as integers and size as a
                        // double.
                        AttachmentDB attachmentDB = (query.isNull(l11) && query.isNull(l12) && query.isNull(l13) && query.isNull(l14) && query.isNull(l15) && query.isNull(l16) && query.isNull(l17) && query.isNull(l18)) ? null : new AttachmentDB(query.getInt(l11), query.getString(l12), query.getString(l13), query.getString(l14), query.getString(l15), query.getInt(l16), query.getInt(l17), query.getDouble(l18));
                        // SpeakerInfo receives the columns in SELECT order, with the optional
                        // attachment last.
                        arrayList.add(new SpeakerInfo(str, i4, string4, i5, string5, string6, bl, string7, string8, attachmentDB));
                    }
                }
            }
            finally {
                query.close();
            }
        }

    }

    /**
     * Makes my_sessions match a given list for one event. It first deletes by event id through the
     * shared statement, then inserts one MySessionDB per SessionDB, keeping only the session's id.
     * The delete and the insert run in two separate c, l, h sequences, so if the insert throws,
     * the delete has already completed. For sessions with ids 4, 7 and 9, the rows inserted carry
     * 4, 7 and 9.
     */
    public static void replaceMySessions(MySessionDao mySessionDao, int eventId, List sessions) {
        Intrinsics.checkNotNullParameter(sessions, "sessions");
        RoomDatabase database = mySessionDao.database;
        database.b();
        SharedSQLiteStatement sharedSQLiteStatement = mySessionDao.deleteByEventStatement;
        // acquire hands out the shared statement. The release in finally returns it even when the
        // delete throws, after h has run.
        SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
        statement.bindLong(1, eventId);
        database.c();
        try {
            statement.executeUpdateDelete();
            database.l();
        } finally {
            database.h();
            sharedSQLiteStatement.release(statement);
        }
        // collectionSizeOrDefault gives the list's size here, since sessions is a Collection, so
        // the ArrayList is sized once up front.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(sessions, 10));
        Iterator it = sessions.iterator();
        while (it.hasNext()) {
            // Each element must be a SessionDB or the cast throws, and by then the delete has
            // already run.
            arrayList.add(new MySessionDB(((SessionDB) it.next()).id));
        }
        database.c();
        try {
            mySessionDao.callSuperInsertSessionRows(arrayList);
            database.l();
        } finally {
            database.h();
        }
    }

    /**
     * Removes my_sessions rows for one session id through the shared delete statement. It follows
     * the same b, bind, c, try l, finally h and release order as replaceMySessions.
     * applyAttendances sends its delete changes here.
     */
    public void deleteMySession(int sessionId) {
        this.database.b();
        SharedSQLiteStatement sharedSQLiteStatement = this.deleteByIdStatement;
        SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
        statement.bindLong(1, sessionId);
        this.database.c();
        try {
            statement.executeUpdateDelete();
            this.database.l();
        } finally {
            this.database.h();
            sharedSQLiteStatement.release(statement);
        }
    }
    /**
     * Returns the value that mySessionAdapter.i gives for the row. The value is captured inside
     * the try, so it is returned only after l has run. A throw from i skips l but still runs h.
     */
    @Override
    public long insertSessionId(Object obj) {
        MySessionDB mySession = (MySessionDB) obj;
        this.database.b();
        this.database.c();
        long i;
        try {
            i = this.mySessionAdapter.i(mySession);
            this.database.l();
        } finally {
            this.database.h();
        }
        return i;

    }

    /**
     * List form of insertSessionId: the adapter's j result is returned unchanged, after the same
     * b, c, l, h order.
     */
    @Override
    public ArrayList insertSessionIds(List list) {
        this.database.b();
        this.database.c();
        ArrayList j;
        try {
            j = this.mySessionAdapter.j(list);
            this.database.l();
        } finally {
            this.database.h();
        }
        return j;
    }

    /**
     * Lists the my_sessions ids whose session belongs, through its component, to event i. DISTINCT
     * makes a session saved twice appear once. For rows 5, 5 and 8, where only session 5 is in
     * event i, the result is [5].
     */
    public ArrayList getMySessionIdsForEvent(int i) {
        // The EXISTS subquery is correlated on sessions.session_id = my_sessions.sessionId, so it
        // is tested for every my_sessions row.
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.b(1, "SELECT DISTINCT sessionId FROM my_sessions WHERE EXISTS (SELECT session_id FROM sessions LEFT JOIN components ON sessions.agendaComponentId = components.component_id  WHERE components.eventId=? AND sessions.session_id = my_sessions.sessionId)");
        roomQuery.c(1, i);
        this.database.b();
        Cursor cursor = DBUtil.query(this.database, roomQuery, false);
        try {
            // getCount sizes the list to the row count before any row is read.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // A NULL sessionId is kept as a null entry rather than skipped.
                arrayList.add(cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0)));

            }
            // The success path and the failure path each close the cursor and call H on the query
            // once. The catch then rethrows the same Throwable.
            cursor.close();
            roomQuery.H();
            return arrayList;
        }  catch (Throwable th) {
            cursor.close();
            roomQuery.H();
            throw th;
        }
    }

    // copies the values filled into a chunk back into the caller's map
    private static void copyChunkBack(LongSparseArray chunk, LongSparseArray target) {
        // Every chunk key was taken from the target, so put replaces existing entries and never
        // adds keys to the target.
        for (int n = 0; n < chunk.size(); n++) {
            target.put(chunk.keyAt(n), chunk.valueAt(n));
        }
    }

    // lets the static replaceMySessions reach the inherited implementation
    private void callSuperInsertSessionRows(List sessions) {
        super.insertSessionRows(sessions);
    }

    /** Fills the parent sessions of the keys in the map (loadSessionsById), under the name the session loader calls. */
    public void loadParentAgendaSession(LongSparseArray longSparseMap) {
        loadSessionsById(longSparseMap);
    }
}
