// Stand-in for androidx.room.EntityDeletionOrUpdateAdapter (and, for the INSERT statements some subclasses give, EntityInsertionAdapter) under the name persistence.EntityDeletionOrUpdateAdapter.
package persistence;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.Collection;

/**
 * A statement that a subclass gives (createQuery) and binds one entity to (bind). handle runs it as
 * an update or delete; insertAndReturnId runs it as an insert. Some subclasses were left without
 * their constructor: they take the database by {@link #attach} before use.
 */
public abstract class EntityDeletionOrUpdateAdapter {
    private RoomDatabase database;

    public EntityDeletionOrUpdateAdapter(RoomDatabase database) {
        this.database = database;
    }

    public EntityDeletionOrUpdateAdapter() {
    }

    /** Gives the database to an adapter made without it; returns the adapter. */
    public final EntityDeletionOrUpdateAdapter attach(RoomDatabase database) {
        this.database = database;
        return this;
    }

    public abstract String createQuery();

    public abstract void bind(SupportSQLiteStatement statement, Object entity);

    private SupportSQLiteStatement compile() {
        if (database == null) {
            throw new IllegalStateException(getClass().getName() + " has no database");
        }
        return database.compileStatement(createQuery());
    }

    /** Runs the statement for one entity; the number of rows changed. */
    public final int handle(Object entity) {
        SupportSQLiteStatement statement = compile();
        bind(statement, entity);
        return statement.executeUpdateDelete();
    }

    public final int handleMultiple(Iterable<?> entities) {
        SupportSQLiteStatement statement = compile();
        int total = 0;
        for (Object entity : entities) {
            statement.clearBindings();
            bind(statement, entity);
            total += statement.executeUpdateDelete();
        }
        return total;
    }

    /** Runs the (INSERT) statement for one entity; the new row id, or -1 when it was ignored. */
    public final long insertAndReturnId(Object entity) {
        SupportSQLiteStatement statement = compile();
        bind(statement, entity);
        return statement.executeInsert();
    }

    public final ArrayList<Long> insertAndReturnIdsList(Collection<?> entities) {
        SupportSQLiteStatement statement = compile();
        ArrayList<Long> ids = new ArrayList<>(entities.size());
        for (Object entity : entities) {
            statement.clearBindings();
            bind(statement, entity);
            ids.add(statement.executeInsert());
        }
        return ids;
    }

    /** insertAndReturnIdsList */
    public final ArrayList<Long> insertAndReturnIdsArrayList(Collection<?> entities) {
        return insertAndReturnIdsList(entities);
    }

    /** insertAndReturnIdsList */
    public final ArrayList<Long> j(Collection<?> entities) {
        return insertAndReturnIdsList(entities);
    }

    /** insertAndReturnId */
    public final long i(Object entity) {
        return insertAndReturnId(entity);
    }

    /** insertAndReturnIdsList */
    public final ArrayList<Long> insertAndReturnIds(Collection<?> entities) {
        return insertAndReturnIdsList(entities);
    }

    /** insertAndReturnIdsList */
    public final ArrayList<Long> insertAllAndReturnIds(Collection<?> entities) {
        return insertAndReturnIdsList(entities);
    }

    /** Inserts each entity; the new row ids. */
    public final ArrayList<Long> insertAll(Collection<?> entities) {
        return insertAndReturnIdsList(entities);
    }
}
