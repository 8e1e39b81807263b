package app.data.db;

import java.util.ArrayList;
import java.util.List;

/**
 * Insert-or-update base of the DAO that names its updates insertSession/insertSessions.
 */
public abstract class BaseInsertDao<T> extends app.db.upsert.BaseInsertDao<T> {
    public abstract long insertAndGetId(T entity);

    public abstract ArrayList<Long> insertAllAndGetIds(List<? extends T> entities);

    public abstract void insertSession(T entity);

    public abstract void insertSessions(ArrayList<T> entities);

    /** Inserts the rows, then updates in one call those whose key was already there. */
    public void upsertAll(List<? extends T> entities) {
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
        insertSession(entity);
    }

    @Override
    protected final void updateRows(ArrayList<T> entities) {
        insertSessions(entities);
    }
}
