// Room's RoomSQLiteQuery under the name dbquery.SqlQuery (the quiz storage's queries): acquire with the arguments in the order the storages pass them (count, then SQL); the query is room.RoomSQLiteQuery (and h1.x_2), so the DAOs' callables take it.
package dbquery;

public final class SqlQuery extends room.RoomSQLiteQuery {
    private SqlQuery(androidx.room.RoomSQLiteQuery query) {
        super(query);
    }

    /** RoomSQLiteQuery.acquire(sql, argumentCount): a pooled query with argumentCount bind slots. */
    public static SqlQuery acquire(int argumentCount, String sql) {
        return new SqlQuery(androidx.room.RoomSQLiteQuery.acquire(sql, argumentCount));
    }
}
