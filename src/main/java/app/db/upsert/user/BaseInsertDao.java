package app.db.upsert.user;

import java.util.ArrayList;
import java.util.List;

/**
 * Insert-or-update base of the user-field DAOs that name their updates insert/insertAll.
 */
public abstract class BaseInsertDao<T> extends app.db.upsert.BaseInsertDao<T> {
    public abstract long insertAndReturnId(T entity);

    public abstract ArrayList<Long> insertAndReturnIdsArrayList(List<? extends T> entities);

    public abstract void insert(T entity);

    public abstract void insertAll(ArrayList<T> entities);

    /** Inserts the row, or updates it when its key is already there. */
    public void upsert(T entity) {
        upsertRow(entity);
    }

    /** Inserts the rows, then updates in one call those whose key was already there. */
    public void insertIterable(List<? extends T> entities) {
        upsertRows(entities);
    }

    @Override
    protected final long insertRow(T entity) {
        return insertAndReturnId(entity);
    }

    @Override
    protected final List<Long> insertRows(List<? extends T> entities) {
        return insertAndReturnIdsArrayList(entities);
    }

    @Override
    protected final void updateRow(T entity) {
        insert(entity);
    }

    @Override
    protected final void updateRows(ArrayList<T> entities) {
        insertAll(entities);
    }
}
