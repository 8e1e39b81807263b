/*
 * Runs a session query against the MySessionDao's database and turns each cursor row into a
 * SessionWithFullDataDB with its related records attached. Reading takes two passes over one
 * cursor. The first pass gathers keys into LongSparseArray maps, the DAO's load methods fill those
 * maps, and the second pass builds each row from its columns plus the filled maps. call() always
 * goes to loadSessions, which runs the read inline for variant 0 and through readSessions
 * otherwise. The query stays held by the loader until finalize calls H() on it.
 */
package app.agenda;

import android.database.Cursor;

import app.data.model.AgendaTagDB;
import app.data.model.MySessionDB;
import app.data.model.SessionDB;
import app.data.model.SessionWithFullDataDB;
import com.quaderel.data.database.model.event.EventDay;
import h1.x_2;
import androidx.room.util.DBUtil;
import androidx.collection.LongSparseArray;
import storage.keys.SessionAttendanceDB;
import w4.f_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/** @noinspection unchecked*/
public final class SessionLoader implements Callable {
    /**
     * Only the split between 0 and every other value in loadSessions reads this field; call and
     * finalize do the same thing for every value.
     */
    public final int variant;
    /**
     * The query runs on this DAO's database field, and the same DAO fills the relation maps
     * between the two passes.
     */
    public final MySessionDao database;
    public final x_2 query;

    public SessionLoader(MySessionDao daoMySession, x_2 roomSQLiteQuery, int variant) {
        this.variant = variant;
        this.database = daoMySession;
        this.query = roomSQLiteQuery;
    }

    /**
     * Runs the query once and returns one SessionWithFullDataDB per cursor row, in cursor order.
     * The cursor is closed in the finally block whether the build succeeds or throws.
     */
    private ArrayList readSessions() {
        MySessionDao dao = this.database;
        Cursor cursor = DBUtil.query(dao.database, this.query, true);
        try {
            // These positions are obtained once from the cursor and each column name, before
            // either pass, and both loops reuse them for every row.
            int sessionIdIndex = f_2.l(cursor, "session_id");
            int agendaComponentIdIndex = f_2.l(cursor, "agendaComponentId");
            int eventIdIndex = f_2.l(cursor, "eventId");
            int parentIdIndex = f_2.l(cursor, "agendaSessionParentId");
            int nameIndex = f_2.l(cursor, "name");
            int descriptionIndex = f_2.l(cursor, "description");
            int timeStartIndex = f_2.l(cursor, "timeStart");
            int timeEndIndex = f_2.l(cursor, "timeEnd");
            int orderIndex = f_2.l(cursor, "order");
            int registrationIndex = f_2.l(cursor, "registration");
            int registrationLimitIndex = f_2.l(cursor, "registrationLimit");
            int nfcIndex = f_2.l(cursor, "nfc");
            int discussionEnabledIndex = f_2.l(cursor, "alreNorEnabled");
            int qrCodeIndex = f_2.l(cursor, "qrCode");
            int eventDayIdIndex = f_2.l(cursor, "eventDayId");
            int ratingOnIndex = f_2.l(cursor, "lorbeNorOn");
            int videoCallUrlIndex = f_2.l(cursor, "videoCallUrl");
            int pathIdIndex = f_2.l(cursor, "path_id");
            int pathValueIndex = f_2.l(cursor, "path_value");
            int pathHexIndex = f_2.l(cursor, "path_hex");
            int pathEventIdIndex = f_2.l(cursor, "path_eventId");
            int pathOrderIndex = f_2.l(cursor, "path_order");
            int placeIdIndex = f_2.l(cursor, "place_id");
            int placeValueIndex = f_2.l(cursor, "place_value");
            int placeHexIndex = f_2.l(cursor, "place_hex");
            int placeEventIdIndex = f_2.l(cursor, "place_eventId");
            int placeOrderIndex = f_2.l(cursor, "place_order");
            // eventDays is keyed by event day id and parentSessions by parent session id; the
            // other seven maps are keyed by session id.
            LongSparseArray eventDays = new LongSparseArray();
            LongSparseArray tickets = new LongSparseArray();
            // mySessions and attendances hold at most one record per session id. Tickets,
            // speakers, speaker categories, speaker joins and child sessions hold a list per
            // session id.
            LongSparseArray mySessions = new LongSparseArray();
            LongSparseArray attendances = new LongSparseArray();
            LongSparseArray speakers = new LongSparseArray();
            LongSparseArray speakerCategories = new LongSparseArray();
            LongSparseArray speakerJoins = new LongSparseArray();
            LongSparseArray childSessions = new LongSparseArray();
            LongSparseArray parentSessions = new LongSparseArray();
            // First pass collects the relation keys; the DAO then fills each map before the rows are built.
            while (cursor.moveToNext()) {
                // Single-valued relations get a null placeholder. Putting it again for a repeated
                // key just overwrites null with null.
                eventDays.put(cursor.getLong(eventDayIdIndex), null);
                long ticketKey = cursor.getLong(sessionIdIndex);
                // List relations get a new empty list only when the key has none yet. Rows that
                // repeat a session id, for example two rows with session_id 5, therefore share the
                // one list at key 5 instead of replacing it.
                if (tickets.get(ticketKey, null) == null) {
                    tickets.put(ticketKey, new ArrayList<>());
                }
                mySessions.put(cursor.getLong(sessionIdIndex), null);
                attendances.put(cursor.getLong(sessionIdIndex), null);
                long speakerKey = cursor.getLong(sessionIdIndex);
                if (speakers.get(speakerKey, null) == null) {
                    speakers.put(speakerKey, new ArrayList<>());
                }
                long categoryKey = cursor.getLong(sessionIdIndex);
                if (speakerCategories.get(categoryKey, null) == null) {
                    speakerCategories.put(categoryKey, new ArrayList<>());
                }
                long joinKey = cursor.getLong(sessionIdIndex);
                if (speakerJoins.get(joinKey, null) == null) {
                    speakerJoins.put(joinKey, new ArrayList<>());
                }
                long childKey = cursor.getLong(sessionIdIndex);
                if (childSessions.get(childKey, null) == null) {
                    childSessions.put(childKey, new ArrayList<>());
                }
                // A null parent column adds no key, so sessions without a parent never appear in
                // parentSessions.
                if (!cursor.isNull(parentIdIndex)) {
                    parentSessions.put(cursor.getLong(parentIdIndex), null);
                }
            }
            // The first loop leaves the cursor after the last row. Rewinding to -1 lets the second
            // loop's moveToNext start again at row 0; without it, the second loop would build
            // nothing.
            cursor.moveToPosition(-1);
            // The DAO fills the maps in place. All nine loads finish before any row is built, so
            // the second pass only reads from them.
            dao.loadEventDays(eventDays);
            dao.loadSessionTickets(tickets);
            dao.loadSessionIds(mySessions);
            dao.loadSessionAttendances(attendances);
            dao.loadSpeakers(speakers);
            dao.loadSpeakerCategories(speakerCategories);
            dao.loadSpeakerJoins(speakerJoins);
            dao.loadSessionsByParent(childSessions);
            dao.loadParentAgendaSession(parentSessions);
            // The list is sized to the row count, which is exactly the number of entries the
            // second pass adds.
            ArrayList sessions = new ArrayList(cursor.getCount());
            // The second pass walks the same rows in the same order as the first, so every key it
            // looks up was added during the first pass.
            while (cursor.moveToNext()) {
                // SessionDB is null only when all 27 mapped columns are null. Otherwise the parent
                // id, registration and registration limit columns become null boxes when null.
                // Integer flags become booleans: registration 1 gives TRUE and nfc 0 gives false.
                // Each AgendaTagDB, path and place, is built unless all five of its prefixed
                // columns are null.
                SessionDB sessionDB = cursor.isNull(sessionIdIndex) && cursor.isNull(agendaComponentIdIndex) && cursor.isNull(eventIdIndex) && cursor.isNull(parentIdIndex) && cursor.isNull(nameIndex) && cursor.isNull(descriptionIndex) && cursor.isNull(timeStartIndex) && cursor.isNull(timeEndIndex) && cursor.isNull(orderIndex) && cursor.isNull(registrationIndex) && cursor.isNull(registrationLimitIndex) && cursor.isNull(nfcIndex) && cursor.isNull(discussionEnabledIndex) && cursor.isNull(qrCodeIndex) && cursor.isNull(eventDayIdIndex) && cursor.isNull(ratingOnIndex) && cursor.isNull(videoCallUrlIndex) && cursor.isNull(pathIdIndex) && cursor.isNull(pathValueIndex) && cursor.isNull(pathHexIndex) && cursor.isNull(pathEventIdIndex) && cursor.isNull(pathOrderIndex) && cursor.isNull(placeIdIndex) && cursor.isNull(placeValueIndex) && cursor.isNull(placeHexIndex) && cursor.isNull(placeEventIdIndex) && cursor.isNull(placeOrderIndex) ? null : new SessionDB(cursor.getInt(sessionIdIndex), cursor.getInt(agendaComponentIdIndex), cursor.getInt(eventIdIndex), cursor.isNull(parentIdIndex) ? null : Integer.valueOf(cursor.getInt(parentIdIndex)), cursor.getString(nameIndex), cursor.getString(descriptionIndex), cursor.getLong(timeStartIndex), cursor.getLong(timeEndIndex), cursor.getInt(orderIndex), cursor.isNull(registrationIndex) ? null : Boolean.valueOf(cursor.getInt(registrationIndex) != 0), cursor.isNull(registrationLimitIndex) ? null : Integer.valueOf(cursor.getInt(registrationLimitIndex)), cursor.getInt(nfcIndex) != 0, cursor.getInt(discussionEnabledIndex) != 0, cursor.getString(qrCodeIndex), (cursor.isNull(pathIdIndex) && cursor.isNull(pathValueIndex) && cursor.isNull(pathHexIndex) && cursor.isNull(pathEventIdIndex) && cursor.isNull(pathOrderIndex)) ? null : new AgendaTagDB(cursor.getInt(pathIdIndex), cursor.getString(pathValueIndex), cursor.getString(pathHexIndex), cursor.getInt(pathEventIdIndex), cursor.getInt(pathOrderIndex)), (cursor.isNull(placeIdIndex) && cursor.isNull(placeValueIndex) && cursor.isNull(placeHexIndex) && cursor.isNull(placeEventIdIndex) && cursor.isNull(placeOrderIndex)) ? null : new AgendaTagDB(cursor.getInt(placeIdIndex), cursor.getString(placeValueIndex), cursor.getString(placeHexIndex), cursor.getInt(placeEventIdIndex), cursor.getInt(placeOrderIndex)), cursor.getInt(eventDayIdIndex), cursor.getInt(ratingOnIndex) != 0, cursor.getString(videoCallUrlIndex));
                // eventDayDB stays null when the load left the placeholder for this event day id
                // unchanged.
                EventDay eventDayDB = (EventDay) eventDays.get(cursor.getLong(eventDayIdIndex), null);
                ArrayList sessionTickets = (ArrayList) tickets.get(cursor.getLong(sessionIdIndex), null);
                // These empty-list fallbacks cover a session id whose list is missing from the map
                // after the load step, so list relations are never handed on as null.
                if (sessionTickets == null) {
                    sessionTickets = new ArrayList();
                }
                // Unlike the lists, mySessionDB and sessionAttendanceDB have no fallback and stay
                // null when nothing was loaded for the session id.
                MySessionDB mySessionDB = (MySessionDB) mySessions.get(cursor.getLong(sessionIdIndex), null);
                SessionAttendanceDB sessionAttendanceDB = (SessionAttendanceDB) attendances.get(cursor.getLong(sessionIdIndex), null);
                ArrayList sessionSpeakers = (ArrayList) speakers.get(cursor.getLong(sessionIdIndex), null);
                if (sessionSpeakers == null) {
                    sessionSpeakers = new ArrayList();
                }
                ArrayList sessionSpeakerCategories = (ArrayList) speakerCategories.get(cursor.getLong(sessionIdIndex), null);
                if (sessionSpeakerCategories == null) {
                    sessionSpeakerCategories = new ArrayList();
                }
                ArrayList sessionSpeakerJoins = (ArrayList) speakerJoins.get(cursor.getLong(sessionIdIndex), null);
                if (sessionSpeakerJoins == null) {
                    sessionSpeakerJoins = new ArrayList();
                }
                ArrayList sessionChildren = (ArrayList) childSessions.get(cursor.getLong(sessionIdIndex), null);
                if (sessionChildren == null) {
                    sessionChildren = new ArrayList();
                }
                // One entry is added for every row, even when its SessionDB is null, so the list
                // length equals the cursor's row count. The parent is looked up only when the
                // parent column is set.
                sessions.add(new SessionWithFullDataDB(sessionDB, eventDayDB, sessionTickets, mySessionDB, sessionAttendanceDB, sessionSpeakers, sessionSpeakerCategories, sessionSpeakerJoins, sessionChildren, cursor.isNull(parentIdIndex) ? null : (SessionDB) parentSessions.get(cursor.getLong(parentIdIndex), null)));
            }
            // An empty cursor skips both loops, still passes nine empty maps to the DAO, and
            // returns an empty list.
            return sessions;
        } finally {
            cursor.close();
        }
    }

    /**
     * Builds the session list. Variant 0 runs the read inline, and any other variant calls
     * readSessions. The two paths take the same steps column for column, so they return equal
     * results for the same query.
     */
    public final ArrayList loadSessions() {
        switch (variant) {
            case 0:
                MySessionDao dao = this.database;
                // Each call runs the query anew and closes its own cursor in the finally block, so
                // the loader can be called more than once.
                Cursor cursor = DBUtil.query(dao.database, this.query, true);
                try {
                    int sessionIdIndex = f_2.l(cursor, "session_id");
                    int agendaComponentIdIndex = f_2.l(cursor, "agendaComponentId");
                    int eventIdIndex = f_2.l(cursor, "eventId");
                    int parentIdIndex = f_2.l(cursor, "agendaSessionParentId");
                    int nameIndex = f_2.l(cursor, "name");
                    int descriptionIndex = f_2.l(cursor, "description");
                    int timeStartIndex = f_2.l(cursor, "timeStart");
                    int timeEndIndex = f_2.l(cursor, "timeEnd");
                    int orderIndex = f_2.l(cursor, "order");
                    int registrationIndex = f_2.l(cursor, "registration");
                    int registrationLimitIndex = f_2.l(cursor, "registrationLimit");
                    int nfcIndex = f_2.l(cursor, "nfc");
                    int discussionEnabledIndex = f_2.l(cursor, "alreNorEnabled");
                    int qrCodeIndex = f_2.l(cursor, "qrCode");
                    int eventDayIdIndex = f_2.l(cursor, "eventDayId");
                    int ratingOnIndex = f_2.l(cursor, "lorbeNorOn");
                    int videoCallUrlIndex = f_2.l(cursor, "videoCallUrl");
                    int pathIdIndex = f_2.l(cursor, "path_id");
                    int pathValueIndex = f_2.l(cursor, "path_value");
                    int pathHexIndex = f_2.l(cursor, "path_hex");
                    int pathEventIdIndex = f_2.l(cursor, "path_eventId");
                    int pathOrderIndex = f_2.l(cursor, "path_order");
                    int placeIdIndex = f_2.l(cursor, "place_id");
                    int placeValueIndex = f_2.l(cursor, "place_value");
                    int placeHexIndex = f_2.l(cursor, "place_hex");
                    int placeEventIdIndex = f_2.l(cursor, "place_eventId");
                    int placeOrderIndex = f_2.l(cursor, "place_order");
                    LongSparseArray eventDays = new LongSparseArray();
                    LongSparseArray tickets = new LongSparseArray();
                    LongSparseArray mySessions = new LongSparseArray();
                    LongSparseArray attendances = new LongSparseArray();
                    LongSparseArray speakers = new LongSparseArray();
                    LongSparseArray speakerCategories = new LongSparseArray();
                    LongSparseArray speakerJoins = new LongSparseArray();
                    LongSparseArray childSessions = new LongSparseArray();
                    LongSparseArray parentSessions = new LongSparseArray();
                    // First pass collects the relation keys; the DAO then fills each map before the rows are built.
                    while (cursor.moveToNext()) {
                        eventDays.put(cursor.getLong(eventDayIdIndex), null);
                        long ticketKey = cursor.getLong(sessionIdIndex);
                        if (tickets.get(ticketKey, null) == null) {
                            tickets.put(ticketKey, new ArrayList<>());
                        }
                        mySessions.put(cursor.getLong(sessionIdIndex), null);
                        attendances.put(cursor.getLong(sessionIdIndex), null);
                        long speakerKey = cursor.getLong(sessionIdIndex);
                        if (speakers.get(speakerKey, null) == null) {
                            speakers.put(speakerKey, new ArrayList<>());
                        }
                        long categoryKey = cursor.getLong(sessionIdIndex);
                        if (speakerCategories.get(categoryKey, null) == null) {
                            speakerCategories.put(categoryKey, new ArrayList<>());
                        }
                        long joinKey = cursor.getLong(sessionIdIndex);
                        if (speakerJoins.get(joinKey, null) == null) {
                            speakerJoins.put(joinKey, new ArrayList<>());
                        }
                        long childKey = cursor.getLong(sessionIdIndex);
                        if (childSessions.get(childKey, null) == null) {
                            childSessions.put(childKey, new ArrayList<>());
                        }
                        if (!cursor.isNull(parentIdIndex)) {
                            parentSessions.put(cursor.getLong(parentIdIndex), null);
                        }
                    }
                    // Rewinding is needed here too, because the key pass leaves the cursor after
                    // its last row.
                    cursor.moveToPosition(-1);
                    dao.loadEventDays(eventDays);
                    dao.loadSessionTickets(tickets);
                    dao.loadSessionIds(mySessions);
                    dao.loadSessionAttendances(attendances);
                    dao.loadSpeakers(speakers);
                    dao.loadSpeakerCategories(speakerCategories);
                    dao.loadSpeakerJoins(speakerJoins);
                    dao.loadSessionsByParent(childSessions);
                    dao.loadParentAgendaSession(parentSessions);
                    ArrayList sessions = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // This is the same mapping as in readSessions: SessionDB is null only when
                        // all 27 columns are null, and the path and place tags are each null when
                        // their five columns are.
                        SessionDB sessionDB = cursor.isNull(sessionIdIndex) && cursor.isNull(agendaComponentIdIndex) && cursor.isNull(eventIdIndex) && cursor.isNull(parentIdIndex) && cursor.isNull(nameIndex) && cursor.isNull(descriptionIndex) && cursor.isNull(timeStartIndex) && cursor.isNull(timeEndIndex) && cursor.isNull(orderIndex) && cursor.isNull(registrationIndex) && cursor.isNull(registrationLimitIndex) && cursor.isNull(nfcIndex) && cursor.isNull(discussionEnabledIndex) && cursor.isNull(qrCodeIndex) && cursor.isNull(eventDayIdIndex) && cursor.isNull(ratingOnIndex) && cursor.isNull(videoCallUrlIndex) && cursor.isNull(pathIdIndex) && cursor.isNull(pathValueIndex) && cursor.isNull(pathHexIndex) && cursor.isNull(pathEventIdIndex) && cursor.isNull(pathOrderIndex) && cursor.isNull(placeIdIndex) && cursor.isNull(placeValueIndex) && cursor.isNull(placeHexIndex) && cursor.isNull(placeEventIdIndex) && cursor.isNull(placeOrderIndex) ? null : new SessionDB(cursor.getInt(sessionIdIndex), cursor.getInt(agendaComponentIdIndex), cursor.getInt(eventIdIndex), cursor.isNull(parentIdIndex) ? null : Integer.valueOf(cursor.getInt(parentIdIndex)), cursor.getString(nameIndex), cursor.getString(descriptionIndex), cursor.getLong(timeStartIndex), cursor.getLong(timeEndIndex), cursor.getInt(orderIndex), cursor.isNull(registrationIndex) ? null : Boolean.valueOf(cursor.getInt(registrationIndex) != 0), cursor.isNull(registrationLimitIndex) ? null : Integer.valueOf(cursor.getInt(registrationLimitIndex)), cursor.getInt(nfcIndex) != 0, cursor.getInt(discussionEnabledIndex) != 0, cursor.getString(qrCodeIndex), (cursor.isNull(pathIdIndex) && cursor.isNull(pathValueIndex) && cursor.isNull(pathHexIndex) && cursor.isNull(pathEventIdIndex) && cursor.isNull(pathOrderIndex)) ? null : new AgendaTagDB(cursor.getInt(pathIdIndex), cursor.getString(pathValueIndex), cursor.getString(pathHexIndex), cursor.getInt(pathEventIdIndex), cursor.getInt(pathOrderIndex)), (cursor.isNull(placeIdIndex) && cursor.isNull(placeValueIndex) && cursor.isNull(placeHexIndex) && cursor.isNull(placeEventIdIndex) && cursor.isNull(placeOrderIndex)) ? null : new AgendaTagDB(cursor.getInt(placeIdIndex), cursor.getString(placeValueIndex), cursor.getString(placeHexIndex), cursor.getInt(placeEventIdIndex), cursor.getInt(placeOrderIndex)), cursor.getInt(eventDayIdIndex), cursor.getInt(ratingOnIndex) != 0, cursor.getString(videoCallUrlIndex));
                        EventDay eventDayDB = (EventDay) eventDays.get(cursor.getLong(eventDayIdIndex), null);
                        ArrayList sessionTickets = (ArrayList) tickets.get(cursor.getLong(sessionIdIndex), null);
                        if (sessionTickets == null) {
                            sessionTickets = new ArrayList();
                        }
                        MySessionDB mySessionDB = (MySessionDB) mySessions.get(cursor.getLong(sessionIdIndex), null);
                        SessionAttendanceDB sessionAttendanceDB = (SessionAttendanceDB) attendances.get(cursor.getLong(sessionIdIndex), null);
                        ArrayList sessionSpeakers = (ArrayList) speakers.get(cursor.getLong(sessionIdIndex), null);
                        if (sessionSpeakers == null) {
                            sessionSpeakers = new ArrayList();
                        }
                        ArrayList sessionSpeakerCategories = (ArrayList) speakerCategories.get(cursor.getLong(sessionIdIndex), null);
                        if (sessionSpeakerCategories == null) {
                            sessionSpeakerCategories = new ArrayList();
                        }
                        ArrayList sessionSpeakerJoins = (ArrayList) speakerJoins.get(cursor.getLong(sessionIdIndex), null);
                        if (sessionSpeakerJoins == null) {
                            sessionSpeakerJoins = new ArrayList();
                        }
                        ArrayList sessionChildren = (ArrayList) childSessions.get(cursor.getLong(sessionIdIndex), null);
                        if (sessionChildren == null) {
                            sessionChildren = new ArrayList();
                        }
                        // The parent comes from parentSessions keyed by the parent column, so
                        // sessions sharing a parent id get the same entry from the map.
                        sessions.add(new SessionWithFullDataDB(sessionDB, eventDayDB, sessionTickets, mySessionDB, sessionAttendanceDB, sessionSpeakers, sessionSpeakerCategories, sessionSpeakerJoins, sessionChildren, cursor.isNull(parentIdIndex) ? null : (SessionDB) parentSessions.get(cursor.getLong(parentIdIndex), null)));
                    }
                    // The list is returned from inside try, so the cursor is closed only after the
                    // list is complete.
                    return sessions;
                } finally {
                    cursor.close();
                }
            default:
                // readSessions repeats the steps above against the same query and DAO.
                return readSessions();
        }
    }

    @Override
    public final Object call() {
        // Both branches return loadSessions(), so the result does not depend on the variant here;
        // the variant choice is made inside loadSessions.
        switch (variant) {
            case 0:
                return loadSessions();
            default:
                return loadSessions();
        }
    }

    /**
     * finalize runs, if at all, when the garbage collector reclaims the loader. The H() call on
     * the query is therefore tied to the loader's lifetime rather than to call(), and both
     * branches make the same call.
     */
    @Override
    public final void finalize() {
        int variant = this.variant;
        x_2 query = this.query;
        switch (variant) {
            case 0:
                query.H();
                break;
            default:
                query.H();
                break;
        }
    }
}
