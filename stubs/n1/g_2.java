// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteStatement under its short name n1.g_2: wraps a real statement, short-named members hand on to it.
package n1;

import java.io.IOException;

public final class g_2 implements SupportSQLiteStatement {
    /** The statement itself. */
    public final androidx.sqlite.db.SupportSQLiteStatement a;

    /**
     * The real framework statement wraps a platform SQLiteStatement, but this one wraps another
     * support statement and passes each call on to it.
     */
    public g_2(androidx.sqlite.db.SupportSQLiteStatement statement) {
        this.a = statement;
    }

    /** Wraps a statement unless it is one of these already. */
    public static g_2 wrap(androidx.sqlite.db.SupportSQLiteStatement statement) {
        // The real class has no wrap or unwrap; here wrapping never nests, since a g_2 comes back
        // as it is.
        return statement instanceof g_2 ? (g_2) statement : new g_2(statement);
    }

    /** The real statement behind a wrapped one. */
    public static androidx.sqlite.db.SupportSQLiteStatement unwrap(androidx.sqlite.db.SupportSQLiteStatement statement) {
        return statement instanceof g_2 ? ((g_2) statement).a : statement;
    }

    /** bindDouble */
    public void c(int index, double value) {
        a.bindDouble(index, value);
    }

    /** bindLong */
    public void m(int index, long value) {
        a.bindLong(index, value);
    }

    /** bindNull */
    public void u(int index) {
        a.bindNull(index);
    }

    /** bindString */
    public void w(int index, String value) {
        a.bindString(index, value);
    }

    /** executeUpdateDelete */
    public int x() {
        return a.executeUpdateDelete();
    }

    @Override
    public void execute() {
        a.execute();
    }

    @Override
    public int executeUpdateDelete() {
        return a.executeUpdateDelete();
    }

    @Override
    public long executeInsert() {
        return a.executeInsert();
    }

    @Override
    public long simpleQueryForLong() {
        return a.simpleQueryForLong();
    }

    @Override
    public String simpleQueryForString() {
        return a.simpleQueryForString();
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
    public void close() throws IOException {
        a.close();
    }
}
