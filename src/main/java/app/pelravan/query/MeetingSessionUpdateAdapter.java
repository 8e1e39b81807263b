/*
 * Binds a MeetingSession to an UPDATE statement for the meeting_sessions table, keyed by
 * meeting_session_id. b() supplies the SQL, and d() fills its twelve placeholders in order. d()
 * converts places through the DAO's converters and splits the optional EventDay into the three
 * day_ columns.
 */
package app.pelravan.query;

import converters.Converters;
import com.quaderel.data.database.model.meetings.MeetingSession;
import com.quaderel.data.database.model.event.EventDay;
import h1.t_2;

public final class MeetingSessionUpdateAdapter extends h1.b_2 {
    public final MeetingSessionDao dao;

    public MeetingSessionUpdateAdapter(MeetingSessionDao meetingSessionDao, t_2 roomDatabase) {
        super(roomDatabase);
        this.dao = meetingSessionDao;
    }

    @Override
    // h1.b_2
    public final String b() {
        // Placeholders 1 to 11 follow the SET list and placeholder 12 is the WHERE key. OR ABORT
        // makes SQLite abort this statement on a constraint conflict.
        return "UPDATE OR ABORT `meeting_sessions` SET `meeting_session_id` = ?,`componentId` = ?,`startTime` = ?,`endTime` = ?,`timePeriod` = ?,`title` = ?,`order` = ?,`places` = ?,`day_event_day_id` = ?,`day_eventId` = ?,`day_date` = ? WHERE `meeting_session_id` = ?";
    }

    @Override
    // h1.b_2
    public final void d(n1.g_2 supportSQLiteStatement, Object obj) {
        MeetingSession meetingSession = (MeetingSession) obj;
        // Index numbers match the SET order in b(): 1 is the id, 6 the title, 8 places, and 9 to
        // 11 the day_ columns.
        supportSQLiteStatement.m(1, meetingSession.id);
        supportSQLiteStatement.m(2, meetingSession.componentId);
        supportSQLiteStatement.m(3, meetingSession.startTime);
        supportSQLiteStatement.m(4, meetingSession.endTime);
        supportSQLiteStatement.m(5, meetingSession.timePeriod);
        String title = meetingSession.title;
        if (title == null) {
            supportSQLiteStatement.u(6);
        } else {
            supportSQLiteStatement.w(6, title);
        }
        supportSQLiteStatement.m(7, meetingSession.order);
        this.dao.converters.getClass();
        // places has no null branch; the string that fromPlaces returns is passed to w at index 8.
        supportSQLiteStatement.w(8, Converters.fromPlaces(meetingSession.places));
        EventDay eventDay = meetingSession.day;
        if (eventDay != null) {
            supportSQLiteStatement.m(9, eventDay.eventDayId);
            supportSQLiteStatement.m(10, eventDay.eventId);
            String date = eventDay.date;
            if (date == null) {
                supportSQLiteStatement.u(11);
            } else {
                supportSQLiteStatement.w(11, date);
            }
        } else {
            // A missing day takes the u branch for all three day_ columns, the same branch used
            // for a null title or date.
            supportSQLiteStatement.u(9);
            supportSQLiteStatement.u(10);
            supportSQLiteStatement.u(11);
        }
        // The id is bound again for the WHERE clause, so the matched row is the one whose key
        // equals the session's id, and column 1 is rewritten with that same value.
        supportSQLiteStatement.m(12, meetingSession.id);
    }
}
