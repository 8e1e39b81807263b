// Stand-in for androidx.room.RoomSQLiteQuery under the name sqldb.PreparedQuery: a pooled query (h1.x_2) taken by acquire.
package sqldb;

import androidx.room.RoomSQLiteQuery;

public class PreparedQuery extends h1.x_2 {

    protected PreparedQuery(RoomSQLiteQuery query) {
        super(query);
    }

    /** RoomSQLiteQuery.acquire(sql, argumentCount). */
    public static PreparedQuery acquire(int argumentCount, String sql) {
        return new PreparedQuery(RoomSQLiteQuery.acquire(sql, argumentCount));
    }
}
