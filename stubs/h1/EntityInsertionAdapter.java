// Stand-in for androidx.room.EntityInsertionAdapter under the name h1.EntityInsertionAdapter: subclasses bind to an n1.SupportSQLiteStatement; i and j are the short-named inserts.
package h1;

import androidx.room.RoomDatabase;
import java.util.Collection;
import java.util.List;

/**
 * Runs inserts through Room's EntityInsertionAdapter. Subclasses bind statements wrapped by
 * n1.g_2.wrap, release unwraps them again, and i, j and h rename Room's inserts.
 */
public abstract class EntityInsertionAdapter<T> extends androidx.room.EntityInsertionAdapter<T> {
    public EntityInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    public abstract void bind(n1.SupportSQLiteStatement statement, T entity);

    @Override
    protected final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, T entity) {
        bind((n1.SupportSQLiteStatement) n1.g_2.wrap(statement), entity);
    }

    @Override
    public n1.g_2 acquire() {
        return n1.g_2.wrap(super.acquire());
    }

    @Override
    public void release(androidx.sqlite.db.SupportSQLiteStatement statement) {
        super.release(n1.g_2.unwrap(statement));
    }

    /** insertAndReturnId */
    public final long i(T entity) {
        return insertAndReturnId(entity);
    }

    /** insertAndReturnIdsList */
    public final List<Long> j(Collection<? extends T> entities) {
        return insertAndReturnIdsList(entities);
    }

    /** insert(Iterable) */
    public final void h(Iterable<? extends T> entities) {
        insert(entities);
    }

    /** insertAndReturnIdsList, as an ArrayList */
    public final java.util.ArrayList<Long> insertAndReturnIds(Collection<? extends T> entities) {
        return new java.util.ArrayList<>(insertAndReturnIdsList(entities));
    }
}
