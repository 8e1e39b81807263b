package basedao;

import java.util.ArrayList;
import java.util.List;

/**
 * Insert-or-update base of the DAO that names its updates upsert/upsertAll and its upserts insert/insertAll.
 */
public abstract class BaseInsertDao<T> extends app.db.upsert.BaseInsertDao<T> {
    public abstract long insertAndReturnId(T entity);

    public abstract ArrayList<Long> insertAndReturnIds(List<? extends T> entities);

    public abstract void upsert(T entity);

    public abstract void upsertAll(ArrayList<T> entities);

    /** Inserts the row, or updates it when its key is already there. */
    public void insert(T entity) {
        upsertRow(entity);
    }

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
        upsert(entity);
    }

    @Override
    protected final void updateRows(ArrayList<T> entities) {
        upsertAll(entities);
    }
}
