// Stand-in for androidx.room.RoomSQLiteQuery under its short name h1.x_2: wraps a pooled RoomSQLiteQuery, short-named members hand on to it.
package h1;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Hands each call to a pooled RoomSQLiteQuery. H, release, c, bindInt, w and x are its release and
 * binds under other names.
 */
public class x_2 implements SupportSQLiteQuery, SupportSQLiteProgram {
    /** The pooled query itself. */
    public final RoomSQLiteQuery a;

    /** The SQL text. */
    public final String sql;

    protected x_2(RoomSQLiteQuery query) {
        this.a = query;
        this.sql = query.getSql();
    }

    /** acquire */
    public static x_2 b(int argumentCount, String sql) {
        // Takes the count first, the reverse of Room's acquire(sql, argumentCount).
        return new x_2(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    /** release */
    public final void H() {
        a.release();
    }

    /** release */
    public final void release() {
        a.release();
    }

    /** bindLong */
    public final void c(int index, long value) {
        a.bindLong(index, value);
    }

    /** bindLong, for an int */
    public final void bindInt(int index, int value) {
        a.bindLong(index, value);
    }

    /** bindNull */
    public final void w(int index) {
        a.bindNull(index);
    }

    /** bindString */
    public final void x(int index, String value) {
        a.bindString(index, value);
    }

    @Override
    public String getSql() {
        return a.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        a.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return a.getArgCount();
    }

    @Override
    public void bindNull(int index) {
        a.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {
        a.bindLong(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        a.bindDouble(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        a.bindString(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        a.bindBlob(index, value);
    }

    @Override
    public void clearBindings() {
        a.clearBindings();
    }

    @Override
    public void close() {
        a.close();
    }
}
