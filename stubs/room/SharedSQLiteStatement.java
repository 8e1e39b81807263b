// Stand-in for androidx.room.SharedSQLiteStatement under the name room.SharedSQLiteStatement: real and short-named members (h1.d0_2 extends it); subclasses give the SQL (b, or createQuery).
package room;

import androidx.room.RoomDatabase;

/**
 * One class under two names: room.SharedSQLiteStatement <- h1.d0_2.
 */
public abstract class SharedSQLiteStatement extends androidx.room.SharedSQLiteStatement {
    public SharedSQLiteStatement(RoomDatabase database) {
        super(database);
    }

    /** createQuery, as the short-named subclasses give it. */
    public String b() {
        throw new AbstractMethodError("no query given");
    }

    @Override
    protected String createQuery() {
        return b();
    }

    /** acquire, as a statement with the short and the real members. */
    @Override
    public n1.g_2 acquire() {
        return n1.g_2.wrap(super.acquire());
    }

    @Override
    public void release(androidx.sqlite.db.SupportSQLiteStatement statement) {
        super.release(n1.g_2.unwrap(statement));
    }

    /** acquire */
    public final n1.g_2 a() {
        return acquire();
    }

    /** release */
    public final void c(androidx.sqlite.db.SupportSQLiteStatement statement) {
        release(statement);
    }
}
