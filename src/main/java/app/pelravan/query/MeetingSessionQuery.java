/*
 * Reads rows through a query held by the instance and maps each row to a MeetingSession with its
 * places list and an optional EventDay. It runs as a Callable: call() passes straight to
 * queryRows(). queryRows() opens a cursor on the DAO's database, resolves every column index once,
 * walks the rows, and closes the cursor in a finally block. The kind field picks a switch branch
 * in queryRows() and finalize(), but every branch does the same work, so kind does not change the
 * result. finalize() calls H() on the held statement.
 */
package app.pelravan.query;

import android.database.Cursor;

import converters.Converters;
import com.quaderel.data.database.model.meetings.MeetingSession;
import com.quaderel.data.database.model.event.EventDay;
import h1.x_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class MeetingSessionQuery implements Callable {
    /**
     * This selects a branch in queryRows(), call() and finalize(); 0 and any other value lead to
     * the same behaviour.
     */
    public final int kind;
    public final MeetingSessionDao dao;
    /**
     * The statement is passed in by the caller. queryRows() runs it on each call, and finalize()
     * calls H() on it.
     */
    public final x_2 statement;

    public MeetingSessionQuery(MeetingSessionDao meetingSessionDao, x_2 roomSQLiteQuery, int kind) {
        this.kind = kind;
        this.dao = meetingSessionDao;
        this.statement = roomSQLiteQuery;
    }

    public final ArrayList queryRows() {
        int kind = this.kind;
        x_2 roomSQLiteQuery = this.statement;
        switch (kind) {
            case 0: {
                // The cursor is opened before the try, so the finally only closes a cursor that
                // exists, and an exception during mapping still closes it.
                Cursor cursor = androidx.room.util.DBUtil.query(dao.database, roomSQLiteQuery, false);
                try {
                    // Every index is looked up by column name once before the loop, so the loop
                    // body reads columns by number and does not depend on their order in the SQL.
                    int idColumn = w4.f_2.l(cursor, "meeting_session_id");
                    int componentIdColumn = w4.f_2.l(cursor, "componentId");
                    int startTimeColumn = w4.f_2.l(cursor, "startTime");
                    int endTimeColumn = w4.f_2.l(cursor, "endTime");
                    int timePeriodColumn = w4.f_2.l(cursor, "timePeriod");
                    int titleColumn = w4.f_2.l(cursor, "title");
                    int orderColumn = w4.f_2.l(cursor, "order");
                    int placesColumn = w4.f_2.l(cursor, "places");
                    int dayIdColumn = w4.f_2.l(cursor, "day_event_day_id");
                    int dayEventIdColumn = w4.f_2.l(cursor, "day_eventId");
                    int dayDateColumn = w4.f_2.l(cursor, "day_date");
                    // The list is sized to the row count so adding every row never has to grow it;
                    // zero rows give an empty list, not null.
                    ArrayList<MeetingSession> sessions = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Fields are read in the order of the MeetingSession constructor arguments
                        // used when each row is added below.
                        int id = cursor.getInt(idColumn);
                        int componentId = cursor.getInt(componentIdColumn);
                        long startTime = cursor.getLong(startTimeColumn);
                        long endTime = cursor.getLong(endTimeColumn);
                        long timePeriod = cursor.getLong(timePeriodColumn);
                        String title = cursor.getString(titleColumn);
                        int order = cursor.getInt(orderColumn);
                        String placesJson = cursor.getString(placesColumn);
                        dao.converters.getClass();
                        // The places column is read as a String and turned back into a list by the
                        // converter; MeetingSessionUpdateAdapter writes it with
                        // Converters.fromPlaces.
                        List places = Converters.toPlaces(placesJson);
                        EventDay eventDay = null;
                        // An EventDay is built when any of the three day_ columns is non-null, and
                        // day stays null only when all three are null. For example, a row with
                        // day_date set but both ids null still gets an EventDay.
                        if (!cursor.isNull(dayIdColumn) || !cursor.isNull(dayEventIdColumn) || !cursor.isNull(dayDateColumn)) {
                            eventDay = new EventDay(cursor.getInt(dayIdColumn), cursor.getInt(dayEventIdColumn), cursor.getString(dayDateColumn));
                        }
                        sessions.add(new MeetingSession(id, componentId, startTime, endTime, timePeriod, title, order, places, eventDay));
                    }
                    // The list is returned from inside the try, and the finally still closes the
                    // cursor before the caller gets it.
                    return sessions;
                } finally {
                    cursor.close();
                }
            }
            // Any kind other than 0 lands here and repeats case 0 line for line, so both kinds
            // yield identical lists.
            default: {
                // A fresh cursor is opened on each call, so calling call() twice runs the query
                // twice.
                Cursor cursor = androidx.room.util.DBUtil.query(dao.database, roomSQLiteQuery, false);
                try {
                    int idColumn = w4.f_2.l(cursor, "meeting_session_id");
                    int componentIdColumn = w4.f_2.l(cursor, "componentId");
                    int startTimeColumn = w4.f_2.l(cursor, "startTime");
                    int endTimeColumn = w4.f_2.l(cursor, "endTime");
                    int timePeriodColumn = w4.f_2.l(cursor, "timePeriod");
                    int titleColumn = w4.f_2.l(cursor, "title");
                    int orderColumn = w4.f_2.l(cursor, "order");
                    int placesColumn = w4.f_2.l(cursor, "places");
                    int dayIdColumn = w4.f_2.l(cursor, "day_event_day_id");
                    int dayEventIdColumn = w4.f_2.l(cursor, "day_eventId");
                    int dayDateColumn = w4.f_2.l(cursor, "day_date");
                    ArrayList<MeetingSession> sessions = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idColumn);
                        int componentId = cursor.getInt(componentIdColumn);
                        long startTime = cursor.getLong(startTimeColumn);
                        long endTime = cursor.getLong(endTimeColumn);
                        long timePeriod = cursor.getLong(timePeriodColumn);
                        String title = cursor.getString(titleColumn);
                        int order = cursor.getInt(orderColumn);
                        String placesJson = cursor.getString(placesColumn);
                        dao.converters.getClass();
                        List places = Converters.toPlaces(placesJson);
                        EventDay eventDay = null;
                        // The same rule applies as in case 0: one non-null day_ column is enough
                        // to build an EventDay.
                        if (!cursor.isNull(dayIdColumn) || !cursor.isNull(dayEventIdColumn) || !cursor.isNull(dayDateColumn)) {
                            eventDay = new EventDay(cursor.getInt(dayIdColumn), cursor.getInt(dayEventIdColumn), cursor.getString(dayDateColumn));
                        }
                        sessions.add(new MeetingSession(id, componentId, startTime, endTime, timePeriod, title, order, places, eventDay));
                    }
                    return sessions;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Both labels lead to queryRows(), so the returned ArrayList is the Callable's result for
        // every kind.
        switch (kind) {
            case 0:
            default:
                return queryRows();
        }
    }

    @Override
    public final void finalize() {
        // Both branches call H() on the statement, so the finalizer does the same thing whatever
        // the instance's kind.
        int kind = this.kind;
        x_2 roomSQLiteQuery = this.statement;
        switch (kind) {
            case 0:
                roomSQLiteQuery.H();
                break;
            default:
                roomSQLiteQuery.H();
                break;
        }
    }
}
