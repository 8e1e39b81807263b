// Stand-in for androidx.room.RoomSQLiteQuery under the name room.RoomSQLiteQuery: the real members (acquire with the count first, as the callers pass it) and h1.x_2's short ones.
package room;

public class RoomSQLiteQuery extends h1.RoomSQLiteQuery {
    protected RoomSQLiteQuery(androidx.room.RoomSQLiteQuery query) {
        super(query);
    }

    /** acquire */
    public static RoomSQLiteQuery acquire(int argumentCount, String sql) {
        return new RoomSQLiteQuery(androidx.room.RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    /** The same pooled query under this name (a query acquired as h1.x_2 handed to code that takes this name). */
    public static RoomSQLiteQuery of(h1.x_2 query) {
        return query instanceof RoomSQLiteQuery ? (RoomSQLiteQuery) query : new RoomSQLiteQuery(query.a);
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
