// Stand-in for androidx.room.util.DBUtil under its short name mr.a_2 (and Transformations.switchMap, b0).
package mr;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class a_2 {
    private a_2() {
    }

    /** query */
    public static Cursor W(RoomDatabase database, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(database, query, maybeCopy, null);
    }

    /** Transformations.switchMap, as the mutable live data h0_2 that the view models keep. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static androidx.lifecycle.h0_2 b0(androidx.lifecycle.LiveData source, androidx.arch.core.util.Function switchMapFunction) {
        return androidx.lifecycle.h0_2.from(androidx.lifecycle.Transformations.switchMap(source, switchMapFunction));
    }
}
