/*
 * Supplies the UPDATE statement for one stored event day and binds an EventDay's id, event id and
 * date into it.
 */
package app.component.dao;

import com.quaderel.data.database.model.event.EventDay;

import h1.t_2;

public final class EventDayUpdateAdapter extends h1.b_2 {


    @Override
    public final String b() {
        return "UPDATE OR ABORT `event_days` SET `event_day_id` = ?,`eventId` = ?,`date` = ? WHERE `event_day_id` = ?";
    }

    EventDayUpdateAdapter(t_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void d(n1.g_2 supportSQLiteStatement, Object obj) {
        EventDay eventDay = (EventDay) obj;
        supportSQLiteStatement.m(1, (long) eventDay.eventDayId);
        supportSQLiteStatement.m(2, (long) eventDay.eventId);
        if (eventDay.date == null) {
            supportSQLiteStatement.u(3);
        } else {
            supportSQLiteStatement.w(3, eventDay.date);
        }
        supportSQLiteStatement.m(4, (long) eventDay.eventDayId);
    }
}
