// Room's RoomSQLiteQuery.acquire under the name dbquery.SqlQuery, with the arguments in the order the storages pass them (count, then SQL).
package dbquery;

import androidx.room.RoomSQLiteQuery;

public final class SqlQuery {
    private SqlQuery() {
    }

    /** RoomSQLiteQuery.acquire(sql, argumentCount): a pooled query with argumentCount bind slots. */
    public static RoomSQLiteQuery acquire(int argumentCount, String sql) {
        return RoomSQLiteQuery.acquire(sql, argumentCount);
    }
}
