// Stand-in for androidx.room.paging.LimitOffsetDataSource under its short name j1.a_2: j is convertRows; the query is h1.x_2.
package j1;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.paging.LimitOffsetDataSource;

import java.util.List;

public abstract class a_2<T> extends LimitOffsetDataSource<T> implements datasource.DataSource, datasource.Output {
    protected a_2(RoomDatabase db, h1.x_2 query, boolean inTransaction, String[] tables) {
        super(db, query.a, inTransaction, tables);
    }

    /** convertRows */
    public abstract List<T> j(Cursor cursor);

    @Override
    protected List<T> convertRows(Cursor cursor) {
        return j(cursor);
    }
}
