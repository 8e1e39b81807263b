/*
 * Paging factory for inbox thread queries: each create() call builds a new CursorMapper around the
 * dao's database and the stored query. Both variants pass the same four table names and the flag
 * true. `$r8$classId` changes only the last argument, 4 for id 0 and 5 for any other id.
 */
package app.inbox;

import paging.BaseFactory;

import datasource.Output;

import h1.RoomSQLiteQuery;

import app.velvelix.CursorMapper;

public final class ThreadsLiveDataFactory extends BaseFactory {
    public final int $r8$classId;
    public final InboxThreadDao dao;
    public final RoomSQLiteQuery statement;

    public ThreadsLiveDataFactory(InboxThreadDao inboxThreadDao, RoomSQLiteQuery roomSQLiteQuery, int classId) {
        this.$r8$classId = classId;
        this.dao = inboxThreadDao;
        this.statement = roomSQLiteQuery;
    }

    public final CursorMapper buildObservable() {
        int classId = this.$r8$classId;
        InboxThreadDao inboxThreadDao = this.dao;
        switch (classId) {
            case 0:
                return new CursorMapper(this, inboxThreadDao.database, this.statement, true, new String[]{"inbox_threads", "inbox_messages", "inbox_thread_user_join", "users"}, 4);
            default:
                return new CursorMapper(this, inboxThreadDao.database, this.statement, true, new String[]{"inbox_threads", "inbox_messages", "inbox_thread_user_join", "users"}, 5);
        }
    }

    @Override // paging.BaseFactory
    public final Output create() {
        // Both branches delegate to buildObservable, which makes the id-dependent choice itself.
        switch (this.$r8$classId) {
            case 0:
                return buildObservable();
            default:
                return buildObservable();
        }
    }
}
