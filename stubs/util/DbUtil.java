// Stand-in for androidx.room.util.DBUtil and androidx.lifecycle.Transformations under the name util.DbUtil.
package util;

import android.database.Cursor;
import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class DbUtil {
    private DbUtil() {
    }

    /** DBUtil.query */
    public static Cursor query(RoomDatabase database, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(database, query, maybeCopy, null);
    }

    /** Transformations.map */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static androidx.lifecycle.h0_2 map(LiveData source, Function mapFunction) {
        return livedatautil.LiveDataTransformations.map(source, mapFunction);
    }

    /** Transformations.switchMap */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static androidx.lifecycle.h0_2 switchMap(LiveData source, Function switchMapFunction) {
        return livedatautil.LiveDataTransformations.switchMap(source, switchMapFunction);
    }
}
