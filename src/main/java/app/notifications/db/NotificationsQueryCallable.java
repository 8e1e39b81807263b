/*
 * When called, runs a prepared query against the DAO's Room database, and kind chooses how the
 * cursor's first column is read. Kind 0 returns every row as a list of nullable Integers, and kind
 * 1 as a list of nullable Longs. Any other kind returns one Integer from the first row, or null.
 * The query is released only from finalize, so repeated calls reuse it until the callable is
 * collected.
 */
package app.notifications.db;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import room.RoomDatabase;
import room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class NotificationsQueryCallable implements Callable {
    public final NotificationsDao database;
    public final RoomSQLiteQuery query;
    public final int kind;

    public NotificationsQueryCallable(NotificationsDao notificationsDao, RoomSQLiteQuery roomSQLiteQuery, int kind) {
        this.kind = kind;
        database = notificationsDao;
        query = roomSQLiteQuery;
    }

    public final ArrayList queryIdList() {
        Cursor cursorW;
        int kind = this.kind;
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        NotificationsDao notificationsDao = this.database;
        switch (kind) {
            case 0:
                RoomDatabase roomDatabase = notificationsDao.database;
                cursorW = DBUtil.query(roomDatabase, roomSQLiteQuery, false);
                try {
                    // The list is sized by getCount, so adding every row never grows it. SQL NULLs
                    // become null entries rather than 0.
                    ArrayList arrayList = new ArrayList(cursorW.getCount());
                    while (cursorW.moveToNext()) {
                        arrayList.add(cursorW.isNull(0) ? null : Integer.valueOf(cursorW.getInt(0)));
                    }
                    return arrayList;
                } finally {
                    cursorW.close();
                }
            // Reached from call for kind 1, and the values are read as longs.
            default:
                RoomDatabase roomDatabase2 = notificationsDao.database;
                Cursor cursorW2 = DBUtil.query(roomDatabase2, roomSQLiteQuery, false);
                try {
                    ArrayList arrayList2 = new ArrayList(cursorW2.getCount());
                    while (cursorW2.moveToNext()) {
                        arrayList2.add(cursorW2.isNull(0) ? null : Long.valueOf(cursorW2.getLong(0)));
                    }
                    return arrayList2;
                } finally {
                    cursorW2.close();
                }
        }
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return queryIdList();
            case 1:
                return queryIdList();
            default:
                RoomSQLiteQuery roomSQLiteQuery = this.query;
                Cursor cursorW = DBUtil.query(this.database.database, roomSQLiteQuery, false);
                try {
                    // Only the first row is read. An empty result or a NULL value gives null.
                    return cursorW.moveToFirst() && !cursorW.isNull(0) ? Integer.valueOf(cursorW.getInt(0)) : null;
                } finally {
                    cursorW.close();
                }
        }
    }

    @Override
    public final void finalize() {
        switch (this.kind) {
            case 0:
                // Every kind releases the same query. RoomSQLiteQuery.release hands it back to
                // Room's shared pool, and it must not be run after that.
                this.query.release();
                return;
            case 1:
                this.query.release();
                return;
            default:
                this.query.release();
                return;
        }
    }
}
