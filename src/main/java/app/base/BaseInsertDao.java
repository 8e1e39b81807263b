package app.base;

import java.util.ArrayList;
import java.util.List;

/**
 * Insert-or-update base of the DAOs that name the id-returning inserts insertAndReturnId/insertAndReturnIdsList.
 */
public abstract class BaseInsertDao<T> extends app.db.upsert.BaseInsertDao<T> {
    public abstract long insertAndReturnId(T entity);

    public abstract ArrayList<Long> insertAndReturnIdsList(List<? extends T> entities);

    public abstract void update(T entity);

    public abstract void updateAll(ArrayList<T> entities);

    /** Inserts the row, or updates it when its key is already there. */
    public void upsert(T entity) {
        upsertRow(entity);
    }

    /** Inserts the row, or updates it when its key is already there. */
    public void insert(T entity) {
        upsertRow(entity);
    }

    /** Inserts the rows, then updates in one call those whose key was already there. */
    public void upsertAll(List<? extends T> entities) {
        upsertRows(entities);
    }

    /** Inserts the rows, then updates in one call those whose key was already there. */
    public void insertAll(List<? extends T> entities) {
        upsertRows(entities);
    }

    /** The same upsert of a list ({@link #insertAll(List)}, in the DAO's transaction), the name the photo booth's page sync calls. */
    public void insertPhotos(List<? extends T> entities) {
        insertAll(entities);
    }

    /** Inserts the rows, then updates in one call those whose key was already there. */
    public void delete(List<? extends T> entities) {
        upsertRows(entities);
    }

    /** Inserts the rows, then updates in one call those whose key was already there. */
    public void saveAll(List<? extends T> entities) {
        upsertRows(entities);
    }

    @Override
    protected final long insertRow(T entity) {
        return insertAndReturnId(entity);
    }

    @Override
    protected final List<Long> insertRows(List<? extends T> entities) {
        return insertAndReturnIdsList(entities);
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
