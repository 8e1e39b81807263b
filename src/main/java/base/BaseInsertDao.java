package base;

import java.util.ArrayList;
import java.util.List;

/**
 * The DAOs' insert-or-update base as most of them name it: insert/insertAll return the new row ids (-1 for a row whose key
 * is already there), upsert/upsertAll insert and then update the rows that were already there.
 */
public abstract class BaseInsertDao<T> extends app.db.upsert.BaseInsertDao<T> {
    public abstract long insert(T entity);

    public abstract ArrayList<Long> insertAll(List<? extends T> entities);

    public abstract void update(T entity);

    public abstract void updateAll(ArrayList<T> entities);

    /** Inserts the row, or updates it when its key is already there. */
    public void upsert(T entity) {
        upsertRow(entity);
    }

    /** Inserts the rows, then updates in one call those whose key was already there. */
    public void upsertAll(List<? extends T> entities) {
        upsertRows(entities);
    }

    /** Inserts the rows, then updates in one call those whose key was already there. */
    public void deleteAll(List<? extends T> entities) {
        upsertRows(entities);
    }

    /** Inserts the rows, then updates in one call those whose key was already there. */
    public void saveAll(List<? extends T> entities) {
        upsertRows(entities);
    }

    /** Inserts the rows, then updates in one call those whose key was already there. */
    public void insertOrUpdate(List<? extends T> entities) {
        upsertRows(entities);
    }

    @Override
    protected final long insertRow(T entity) {
        return insert(entity);
    }

    @Override
    protected final List<Long> insertRows(List<? extends T> entities) {
        return insertAll(entities);
    }

    @Override
    protected final void updateRow(T entity) {
        update(entity);
    }

    @Override
    protected final void updateRows(ArrayList<T> entities) {
        updateAll(entities);
    }
}
