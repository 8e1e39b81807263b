// Stand-in for androidx.room.util.CursorUtil under its short name w4.f_2.
package w4;

import android.database.Cursor;
import androidx.room.util.CursorUtil;

public final class f_2 {
    private f_2() {
    }

    /** getColumnIndexOrThrow */
    public static int l(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** getColumnIndex */
    public static int k(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }
}
