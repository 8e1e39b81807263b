// Stand-in for androidx.room.EntityDeletionOrUpdateAdapter under the name room.EntityDeletionOrUpdateAdapter: subclasses bind to a sqlite.SupportSQLiteStatement.
package room;

import androidx.room.RoomDatabase;

public abstract class EntityDeletionOrUpdateAdapter<T> extends androidx.room.EntityDeletionOrUpdateAdapter<T> {
    public EntityDeletionOrUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    /** createQuery, as some subclasses name it. */
    public String b() {
        throw new AbstractMethodError("no query given");
    }

    @Override
    protected String createQuery() {
        return b();
    }

    public abstract void bind(sqlite.SupportSQLiteStatement statement, T entity);

    @Override
    protected final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, T entity) {
        bind((sqlite.SupportSQLiteStatement) n1.g_2.wrap(statement), entity);
    }

    @Override
    public n1.g_2 acquire() {
        return n1.g_2.wrap(super.acquire());
    }

    @Override
    public void release(androidx.sqlite.db.SupportSQLiteStatement statement) {
        super.release(n1.g_2.unwrap(statement));
    }

    /** handle */
    public final int e(T entity) {
        return handle(entity);
    }

    /** handleMultiple */
    public final int f(Iterable<? extends T> entities) {
        return handleMultiple(entities);
    }

    /** handle, under the name some DAOs call: runs the adapter's statement (its UPDATE) for one entity. */
    public final int insert(T entity) {
        return handle(entity);
    }

    /** handleMultiple, under the name some DAOs call. */
    public final int insertAll(Iterable<? extends T> entities) {
        return handleMultiple(entities);
    }
}
