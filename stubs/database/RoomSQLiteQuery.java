// Stand-in for androidx.room.RoomSQLiteQuery under the name database.RoomSQLiteQuery (h1.x_2 with Room's own member names).
package database;

public class RoomSQLiteQuery extends h1.x_2 {
    protected RoomSQLiteQuery(androidx.room.RoomSQLiteQuery query) {
        super(query);
    }

    /** RoomSQLiteQuery.acquire */
    public static RoomSQLiteQuery acquire(String sql, int argumentCount) {
        return new RoomSQLiteQuery(androidx.room.RoomSQLiteQuery.acquire(sql, argumentCount));
    }
}
