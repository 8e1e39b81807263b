// Stand-in for androidx.room.EntityDeletionOrUpdateAdapter under the name h1.EntityDeletionOrUpdateAdapter: subclasses bind to a n1.SupportSQLiteStatement.
package h1;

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
}
