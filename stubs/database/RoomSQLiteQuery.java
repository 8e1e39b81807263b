// Stand-in for androidx.room.RoomSQLiteQuery under the name database.RoomSQLiteQuery (h1.x_2 with Room's own member names).
package database;

public class RoomSQLiteQuery extends h1.x_2 {
    protected RoomSQLiteQuery(androidx.room.RoomSQLiteQuery query) {
        super(query);
    }

    /** The same pooled query under this name (a query acquired as h1.x_2 handed to code that takes this name). */
    public static RoomSQLiteQuery of(h1.x_2 query) {
        return query instanceof RoomSQLiteQuery ? (RoomSQLiteQuery) query : new RoomSQLiteQuery(query.a);
    }

    /** RoomSQLiteQuery.acquire */
    public static RoomSQLiteQuery acquire(String sql, int argumentCount) {
        return new RoomSQLiteQuery(androidx.room.RoomSQLiteQuery.acquire(sql, argumentCount));
    }
}
