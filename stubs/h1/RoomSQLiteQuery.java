// Stand-in for androidx.room.RoomSQLiteQuery under the name h1.RoomSQLiteQuery: the real members (acquire with the count first, as the callers pass it) and h1.x_2's short ones.
package h1;

public class RoomSQLiteQuery extends sql.SqlQuery {
    protected RoomSQLiteQuery(androidx.room.RoomSQLiteQuery query) {
        super(query);
    }

    /** acquire */
    public static RoomSQLiteQuery acquire(int argumentCount, String sql) {
        return new RoomSQLiteQuery(androidx.room.RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    /** acquire */
    public static RoomSQLiteQuery b(int argumentCount, String sql) {
        return acquire(argumentCount, sql);
    }

    /** acquire */
    public static RoomSQLiteQuery obtain(int argumentCount, String sql) {
        return acquire(argumentCount, sql);
    }
}
