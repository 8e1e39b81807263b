// Stand-in for androidx.sqlite.db.SupportSQLiteStatement under the name n1.SupportSQLiteStatement (same members; n1.g_2 is the instance).
package n1;

public interface SupportSQLiteStatement extends androidx.sqlite.db.SupportSQLiteStatement {
    /** bindLong */
    default void m(int index, long value) {
        bindLong(index, value);
    }

    /** bindNull */
    default void u(int index) {
        bindNull(index);
    }

    /** executeUpdateDelete */
    default int x() {
        return executeUpdateDelete();
    }
}
