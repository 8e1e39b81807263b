package app.db.upsert.notification;

import java.util.ArrayList;
import java.util.List;

/**
 * Insert-or-update base of the DAO that names its updates handle/handleMultiple and its upsert of a list handleAll.
 */
public abstract class BaseInsertDao<T> extends app.db.upsert.BaseInsertDao<T> {
    public abstract long insertAndReturnId(T entity);

    public abstract ArrayList<Long> insertAndReturnIdList(List<? extends T> entities);

    public abstract void handle(T entity);

    public abstract void handleMultiple(ArrayList<T> entities);

    /** Inserts the rows, then updates in one call those whose key was already there. */
    public void handleAll(List<? extends T> entities) {
        upsertRows(entities);
    }

    @Override
    protected final long insertRow(T entity) {
        return insertAndReturnId(entity);
    }

    @Override
    protected final List<Long> insertRows(List<? extends T> entities) {
        return insertAndReturnIdList(entities);
    }

    @Override
    protected final void updateRow(T entity) {
        handle(entity);
    }

    @Override
    protected final void updateRows(ArrayList<T> entities) {
        handleMultiple(entities);
    }
}
