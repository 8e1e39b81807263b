package app.db;

import java.util.ArrayList;
import java.util.List;

/**
 * Insert-or-update base of the DAOs that name their id-returning inserts upsert and their upsert of a list updateList.
 */
public abstract class BaseInsertDao<T> extends app.db.upsert.BaseInsertDao<T> {
    public abstract long upsert(T entity);

    public abstract ArrayList<Long> upsert(List<? extends T> entities);

    public abstract void update(T entity);

    public abstract void update(ArrayList<T> entities);

    /** Inserts the rows, then updates in one call those whose key was already there. */
    public void updateList(List<? extends T> entities) {
        upsertRows(entities);
    }

    @Override
    protected final long insertRow(T entity) {
        return upsert(entity);
    }

    @Override
    protected final List<Long> insertRows(List<? extends T> entities) {
        return upsert(entities);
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
