package app.db.upsert.ticket;

import java.util.ArrayList;
import java.util.List;

/**
 * Insert-or-update base of the DAO that names its updates insertReservation/insertReservations and its upsert insertEntries.
 */
public abstract class BaseInsertDao<T> extends app.db.upsert.BaseInsertDao<T> {
    public abstract long insertReturningId(T entity);

    public abstract ArrayList<Long> insertReturningIds(List<? extends T> entities);

    public abstract void insertReservation(T entity);

    public abstract void insertReservations(ArrayList<T> entities);

    /** Inserts the rows, then updates in one call those whose key was already there. */
    public void insertEntries(List<? extends T> entities) {
        upsertRows(entities);
    }

    @Override
    protected final long insertRow(T entity) {
        return insertReturningId(entity);
    }

    @Override
    protected final List<Long> insertRows(List<? extends T> entities) {
        return insertReturningIds(entities);
    }

    @Override
    protected final void updateRow(T entity) {
        insertReservation(entity);
    }

    @Override
    protected final void updateRows(ArrayList<T> entities) {
        insertReservations(entities);
    }
}
