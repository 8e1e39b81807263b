// Stand-in for androidx.room.EntityDeletionOrUpdateAdapter under its short name h1.b_2: subclasses give the SQL (b) and the binding (d).
package h1;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class b_2<T> extends EntityDeletionOrUpdateAdapter<T> {
    public b_2(RoomDatabase database) {
        super(database);
    }

    /** createQuery */
    public abstract String b();

    /** bind */
    public abstract void d(n1.g_2 statement, T entity);

    @Override
    protected final String createQuery() {
        return b();
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, T entity) {
        d(n1.g_2.wrap(statement), entity);
    }

    /** handle */
    public final int e(T entity) {
        return handle(entity);
    }

    /** handleMultiple */
    public final int f(Iterable<? extends T> entities) {
        return handleMultiple(entities);
    }

    /** Runs the statement as an INSERT for one entity (subclasses that give an INSERT); the new row id. */
    public final long i(T entity) {
        SupportSQLiteStatement statement = acquire();
        try {
            bind(statement, entity);
            return statement.executeInsert();
        } finally {
            release(statement);
        }
    }

    /** Runs the statement as an INSERT for each entity; the new row ids. */
    public final java.util.ArrayList<Long> j(java.util.Collection<? extends T> entities) {
        SupportSQLiteStatement statement = acquire();
        try {
            java.util.ArrayList<Long> ids = new java.util.ArrayList<>(entities.size());
            for (T entity : entities) {
                bind(statement, entity);
                ids.add(statement.executeInsert());
            }
            return ids;
        } finally {
            release(statement);
        }
    }

    /** handleMultiple */
    public final int handleAll(Iterable<? extends T> entities) {
        return handleMultiple(entities);
    }
}
