package app.db.upsert.reservation;

import java.util.ArrayList;
import java.util.List;

/**
 * Insert-or-update base of the DAO that names its updates insert/insertAll and its upserts update/updateAll.
 */
public abstract class BaseInsertDao<T> extends app.db.upsert.BaseInsertDao<T> {
    public abstract long insertAndGetId(T entity);

    public abstract ArrayList<Long> insertAllAndGetIds(List<? extends T> entities);

    public abstract void insert(T entity);

    public abstract void insertAll(ArrayList<T> entities);

    /** Inserts the row, or updates it when its key is already there. */
    public void update(T entity) {
        upsertRow(entity);
    }

    /** Inserts the rows, then updates in one call those whose key was already there. */
    public void updateAll(List<? extends T> entities) {
        upsertRows(entities);
    }

    @Override
    protected final long insertRow(T entity) {
        return insertAndGetId(entity);
    }

    @Override
    protected final List<Long> insertRows(List<? extends T> entities) {
        return insertAllAndGetIds(entities);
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
