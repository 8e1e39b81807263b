// Room's StringUtil.appendPlaceholders under the name sqlutil.PlaceholderUtil.
package sqlutil;

import androidx.room.util.StringUtil;

public final class PlaceholderUtil {
    private PlaceholderUtil() {
    }

    /** Appends count "?" placeholders separated by commas ("?,?,?" for 3). */
    public static void appendPlaceholders(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
