// Stand-in for androidx.room.RoomSQLiteQuery under the name persistence.RoomSQLiteQuery: the same pooled query as room.RoomSQLiteQuery (acquire with the count first, bindLong, release).
package persistence;

public class RoomSQLiteQuery extends room.RoomSQLiteQuery {
    protected RoomSQLiteQuery(androidx.room.RoomSQLiteQuery query) {
        super(query);
    }

    /** acquire */
    public static RoomSQLiteQuery acquire(int argumentCount, String sql) {
        return new RoomSQLiteQuery(androidx.room.RoomSQLiteQuery.acquire(sql, argumentCount));
    }
}
