// Stand-in for androidx.room.util.DBUtil under the name roomutil.DbUtil (the forms sync's query): the same as dbutil.DbUtil.
package roomutil;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class DbUtil {
    private DbUtil() {
    }

    /** DBUtil.query */
    public static Cursor query(RoomDatabase database, SupportSQLiteQuery query, boolean maybeCopy) {
        return dbutil.DbUtil.query(database, query, maybeCopy);
    }
}
