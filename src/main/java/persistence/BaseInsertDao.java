package persistence;

import java.util.ArrayList;
import java.util.List;

/**
 * Insert-or-update base of the DAOs that name their updates insert/insertList and their upsert of a list insertAll.
 */
public abstract class BaseInsertDao<T> extends app.db.upsert.BaseInsertDao<T> {
    public abstract long insertAndReturnId(T entity);

    public abstract ArrayList<Long> insertAndReturnIds(List<? extends T> entities);

    public abstract void insert(T entity);

    public abstract void insertList(ArrayList<T> entities);

    /** Inserts the rows, then updates in one call those whose key was already there. */
    public void insertAll(List<? extends T> entities) {
        upsertRows(entities);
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
        insert(entity);
    }

    @Override
    protected final void updateRows(ArrayList<T> entities) {
        insertList(entities);
    }
}
