package querybuilders;

/** The DAOs' query-text helpers (helpers.ViewInflater) under the name the wall sync calls: begin starts a query. */
public final class QueryBuilders extends helpers.ViewInflater {
    private QueryBuilders() {
    }

    /** Room's StringUtil.newStringBuilder: the start of an "IN (...)" statement. */
    public static StringBuilder begin(androidx.room.RoomDatabase database, String sql) {
        return newStringBuilder(database, sql);
    }
}
