// Stand-in for androidx.room.RoomSQLiteQuery under the name sql.SqlQuery (h1.x_2 with RoomSQLiteQuery's own member names).
package sql;

import androidx.room.RoomSQLiteQuery;

public class SqlQuery extends h1.x_2 {
    protected SqlQuery(RoomSQLiteQuery query) {
        super(query);
    }

    /** RoomSQLiteQuery.acquire */
    public static SqlQuery obtain(int argumentCount, String sql) {
        return new SqlQuery(RoomSQLiteQuery.acquire(sql, argumentCount));
    }
}
