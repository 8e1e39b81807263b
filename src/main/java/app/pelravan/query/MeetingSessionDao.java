/*
 * Writes MeetingSession objects. Single and list inserts go through an EntityAdapter, updates go
 * through MeetingSessionUpdateAdapter, and upserts use the inherited BaseInsertDao logic. Every
 * write method calls c() on the shared database before its work and h() in a finally block. The
 * call to l() is reached only when the work returns without throwing, so h() runs on every path.
 * Both adapters are built in the constructor around the one database object held in both database
 * and db.
 */
package app.pelravan.query;

import adapters.EntityAdapter;
import converters.Converters;
import dao.BaseInsertDao;
import com.quaderel.data.database.model.meetings.MeetingSession;
import h1.t_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MeetingSessionDao extends BaseInsertDao {
    public final Converters converters = new Converters();
    public final t_2 database;
    /** The database under the name that the sync steps read. */
    public final t_2 db;
    public final EntityAdapter insertIdAdapter;
    public final MeetingSessionUpdateAdapter updateAdapter;

    public MeetingSessionDao(t_2 roomDatabase) {
        // database and db refer to the same object, so the sync steps that read db see the same
        // database these writes use.
        this.database = roomDatabase;
        this.db = roomDatabase;
        this.insertIdAdapter = new EntityAdapter(this, roomDatabase, 15);
        new AtomicBoolean(false);
        // The update adapter keeps this DAO so it can reach its converters when binding the places
        // column.
        this.updateAdapter = new MeetingSessionUpdateAdapter(this, roomDatabase);
    }

    @Override
    // dao.BaseInsertDao
    public final void update(Object obj) {
        // An argument that is not a MeetingSession fails this cast before any database call is
        // made.
        MeetingSession meetingSession = (MeetingSession) obj;
        t_2 roomDatabase = this.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            this.updateAdapter.e(meetingSession);
            // This is reached only when the adapter call returns normally; if the call throws, l()
            // is skipped and only h() runs.
            roomDatabase.l();
        } finally {
            roomDatabase.h();
        }
    }

    @Override
    // dao.BaseInsertDao
    public final void updateAll(ArrayList arrayList) {
        t_2 roomDatabase = this.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            this.updateAdapter.f(arrayList);
            roomDatabase.l();
        } finally {
            roomDatabase.h();
        }
    }

    @Override
    // dao.BaseInsertDao
    public final void upsertAll(List list) {
        t_2 roomDatabase = this.database;
        // Only c() precedes the work here, and the inherited upsertAll runs inside this try, so
        // its work shares the l()/h() bracket.
        roomDatabase.c();
        try {
            super.upsertAll(list);
            roomDatabase.l();
        } finally {
            roomDatabase.h();
        }
    }

    @Override
    // dao.BaseInsertDao
    public final long insert(Object obj) {
        MeetingSession meetingSession = (MeetingSession) obj;
        t_2 roomDatabase = this.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            // The long from i() is returned only after l(), and the finally still runs h() before
            // the caller receives it.
            long rowId = this.insertIdAdapter.i(meetingSession);
            roomDatabase.l();
            return rowId;
        } finally {
            roomDatabase.h();
        }
    }

    @Override
    // dao.BaseInsertDao
    public final ArrayList insertAll(List list) {
        t_2 roomDatabase = this.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            // This uses the same bracket as insert, returning the list that j() produces for the
            // whole input list.
            ArrayList rowIds = this.insertIdAdapter.j(list);
            roomDatabase.l();
            return rowIds;
        } finally {
            roomDatabase.h();
        }
    }

    /** Stores fetched meeting sessions: new ones are inserted, stored ones take the fetched values. */
    public final void insertMeetingSessions(List sessions) {
        // This goes through the overridden upsertAll, so the inherited upsert runs inside its
        // c()/l()/h() bracket.
        upsertAll(sessions);
    }
}
