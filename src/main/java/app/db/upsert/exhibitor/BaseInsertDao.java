package app.db.upsert.exhibitor;

import java.util.ArrayList;
import java.util.List;

/**
 * Insert-or-update base of the exhibitor DAOs that name their updates update and their upsert of a list insert.
 */
public abstract class BaseInsertDao<T> extends app.db.upsert.BaseInsertDao<T> {
    public abstract long insertAndReturnId(T entity);

    public abstract ArrayList<Long> insertAndReturnIds(List<? extends T> entities);

    public abstract void update(T entity);

    public abstract void update(ArrayList<T> entities);

    /** Inserts the rows, then updates in one call those whose key was already there. */
    public void insert(List<? extends T> entities) {
        upsertRows(entities);
    }

    /** The same upsert of a list ({@link #insert(List)}, in the DAO's transaction), the name the exhibitor sync calls. */
    public final void insertAll(List<? extends T> entities) {
        insert(entities);
    }

    @Override
    protected final long insertRow(T entity) {
        return insertAndReturnId(entity);
    }

    @Override
    protected final List<Long> insertRows(List<? extends T> entities) {
        return insertAndReturnIds(entities);
    }

    @Override
    protected final void updateRow(T entity) {
        update(entity);
    }

    @Override
    protected final void updateRows(ArrayList<T> entities) {
        update(entities);
    }
}
