// Stand-in for androidx.room.util.CursorUtil under the name cursors.CursorColumns (indexOf = getColumnIndex, indexOrThrow = getColumnIndexOrThrow).
package cursors;

import android.database.Cursor;

public final class CursorColumns {
    private CursorColumns() {
    }

    public static int indexOrThrow(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static int indexOf(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndex(cursor, name);
    }
}
