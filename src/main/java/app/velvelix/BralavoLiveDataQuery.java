package app.velvelix;

import a3.k_2;

import f1.j_2;

import h1.RoomSQLiteQuery;

/**
 * The kind only picks which tables are watched. Both kinds run the same statement through
 * CursorMapper.
 */
public final class BralavoLiveDataQuery extends k_2 {
    /** Selects which tables the created source observes. */
    public final int kind;
    public final BralavoDao dao;
    public final RoomSQLiteQuery statement;

    public BralavoLiveDataQuery(BralavoDao bralavoDao, RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.kind = i;
        this.dao = bralavoDao;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final j_2 d() {
        switch (this.kind) {
            case 0:
                return createObserver();
            default:
                return createObserver();
        }
    }

    public final CursorMapper createObserver() {
        switch (this.kind) {
            case 0:
                // The table names given here are the ones whose changes invalidate this source.
                // Kind 0 also depends on bralavo_threads, so a query that reads other tables must
                // add them here or it will not refresh.
                return new CursorMapper(this, this.dao.db, this.statement, true, new String[]{"bralavo_threads", "bralavo_comments", "users"}, 0);
            default:
                // Every kind other than 0 watches only comments and users, and passes 1 as the
                // CursorMapper mode.
                return new CursorMapper(this, this.dao.db, this.statement, true, new String[]{"bralavo_comments", "users"}, 1);
        }
    }
}
