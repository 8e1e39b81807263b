package helper;

/** The app's shared helpers (helpers.ViewInflater) under this package's name. */
public class ViewInflater extends helpers.ViewInflater {
    /** A builder holding the start of an SQL statement; the key placeholders are appended to it. */
    public static StringBuilder newQueryBuilder(String sql) {
        return newStringBuilder(sql);
    }
}
