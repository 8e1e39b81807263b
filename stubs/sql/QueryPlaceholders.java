// Stand-in for androidx.room.util.StringUtil.appendPlaceholders under the name sql.QueryPlaceholders (the count first, as the callers pass it).
package sql;

import androidx.room.util.StringUtil;

public final class QueryPlaceholders {
    private QueryPlaceholders() {
    }

    /** Appends count comma-separated "?" to builder. */
    public static void appendPlaceholders(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
