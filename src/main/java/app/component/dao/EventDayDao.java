/*
 * Stores event days. The insert, update and upsert methods wrap adapter or base-class calls in the
 * same order: __db.c() first, __db.l() only on success, and __db.h() in finally.
 * getEventDayIdsForEvent, deleteEventDaysByIds and upsertEventDays provide the stored ids for one
 * event, a bulk delete by id and a bulk upsert. observeUnavailabilityDaysForEvent exposes one
 * event's unavailability rows as an Observable.
 */
package app.component.dao;

import adapter.EntityAdapter;

import base.BaseInsertDao;

import com.quaderel.data.database.model.event.EventDay;

import h1.t_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class EventDayDao extends BaseInsertDao {
    public final t_2 __db;
    public final EntityAdapter __insertionAdapterOfEventDay;
    public final EventDayUpdateAdapter __updateAdapterOfEventDay;

    public EventDayDao(t_2 roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfEventDay = new EntityAdapter(this, roomDatabase, 20);
        new AtomicBoolean(false);
        this.__updateAdapterOfEventDay = new EventDayUpdateAdapter(roomDatabase);
    }

    @Override
    public final long insert(Object obj) {
        EventDay eventDay = (EventDay) obj;
        this.__db.b();
        this.__db.c();
        try {
            long rowId = this.__insertionAdapterOfEventDay.i(eventDay);
            this.__db.l();
            return rowId;
        } finally {
            this.__db.h();
        }
    }

    @Override
    public final ArrayList insertAll(List list) {
        this.__db.b();
        this.__db.c();
        try {
            ArrayList rowIds = this.__insertionAdapterOfEventDay.j(list);
            this.__db.l();
            return rowIds;
        } finally {
            this.__db.h();
        }
    }

    @Override
    public final void update(Object obj) {
        EventDay eventDay = (EventDay) obj;
        this.__db.b();
        this.__db.c();
        try {
            this.__updateAdapterOfEventDay.e(eventDay);
            this.__db.l();
        } finally {
            this.__db.h();
        }
    }

    @Override
    public final void updateAll(ArrayList arrayList) {
        this.__db.b();
        this.__db.c();
        try {
            this.__updateAdapterOfEventDay.f(arrayList);
            this.__db.l();
        } finally {
            this.__db.h();
        }
    }

    @Override
    public final void upsertAll(List list) {
        this.__db.c();
        try {
            super.upsertAll(list);
            this.__db.l();
        } finally {
            this.__db.h();
        }
    }

    /** The ids of the stored days of one event, as the event-day sync compares them with the loaded days. */
    public final List<Integer> getEventDayIdsForEvent(int eventId) {
        this.__db.b();
        android.database.Cursor cursor = this.__db.query("SELECT event_day_id FROM event_days WHERE eventId = ?",
                new Object[]{eventId});
        try {
            // The list is sized from the row count up front. Column 0 is event_day_id, the only
            // column selected, and each row adds one id in cursor order.
            ArrayList<Integer> ids = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ids.add(cursor.getInt(0));
            }
            return ids;
        } finally {
            cursor.close();
        }
    }

    /** Deletes the stored days with these ids (the days an event no longer has), in one transaction. */
    public final void deleteEventDaysByIds(List ids) {
        StringBuilder sql = new StringBuilder("DELETE FROM event_days WHERE event_day_id IN (");
        for (int i = 0; i < ids.size(); i++) {
            // Three ids build IN (?,?,?): the first gets a bare ?, and each later one gets a
            // leading comma.
            sql.append(i == 0 ? "?" : ",?");
        }
        sql.append(")");
        this.__db.b();
        androidx.sqlite.db.SupportSQLiteStatement statement = this.__db.compileStatement(sql.toString());
        int index = 1;
        for (Object id : ids) {
            // Each id must be a Number. A null or any other element throws here, after compiling
            // but before c() is called.
            statement.bindLong(index++, ((Number) id).longValue());
        }
        this.__db.c();
        try {
            // Only the execution sits between c() and h(); the statement was compiled and bound
            // outside that bracket.
            statement.executeUpdateDelete();
            this.__db.l();
        } finally {
            this.__db.h();
        }
    }

    /** Inserts the loaded days, or updates those already stored. */
    public final void upsertEventDays(List days) {
        // Goes through this class's upsertAll, so the whole list shares its single c()/l()/h()
        // bracket.
        upsertAll(days);
    }

    /** The stored unavailability rows of one event, read again whenever the unavailability table changes. */
    public final io.reactivex.Observable observeUnavailabilityDaysForEvent(int eventId) {
        room.RoomSQLiteQuery query = room.RoomSQLiteQuery.acquire(1, "SELECT * FROM unavailability WHERE eventId = ?");
        query.bindLong(1, eventId);
        return room.RxRoom.createObservable(this.__db, false, new String[]{"unavailability"},
                new app.data.queries.QueryTask(6, this, query));
    }
}
