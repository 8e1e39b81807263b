// Stand-in for androidx.room.RoomSQLiteQuery under the name room.RoomQuery: the real members (acquire with the count first, as the callers pass it) and h1.x_2's short ones.
package room;

public class RoomQuery extends room.RoomSQLiteQuery {
    protected RoomQuery(androidx.room.RoomSQLiteQuery query) {
        super(query);
    }

    /** acquire */
    public static RoomQuery acquire(int argumentCount, String sql) {
        return new RoomQuery(androidx.room.RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    /** acquire */
    public static RoomQuery b(int argumentCount, String sql) {
        return acquire(argumentCount, sql);
    }

    /** acquire */
    public static RoomQuery obtain(int argumentCount, String sql) {
        return acquire(argumentCount, sql);
    }
}
