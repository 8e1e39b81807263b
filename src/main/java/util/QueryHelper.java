package util;

/** The app's shared query-building helpers (helpers.ViewInflater) under the name util.QueryHelper. */
public class QueryHelper extends helpers.ViewInflater {
    /** A builder holding the start of an SQL statement; the key placeholders are appended to it. */
    public static StringBuilder newQueryBuilder(String sql) {
        return newStringBuilder(sql);
    }

    public static StringBuilder startQuery(String sql) {
        return newStringBuilder(sql);
    }
}
