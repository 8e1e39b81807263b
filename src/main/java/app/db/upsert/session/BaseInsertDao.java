package app.db.upsert.session;

import java.util.ArrayList;
import java.util.List;

/**
 * Insert-or-update base of the session DAOs that name their upserts insertSessionRow/insertSessionRows.
 */
public abstract class BaseInsertDao<T> extends app.db.upsert.BaseInsertDao<T> {
    public abstract long insertSessionId(T entity);

    public abstract ArrayList<Long> insertSessionIds(List<? extends T> entities);

    public abstract void insertSession(T entity);

    public abstract void insertSessions(ArrayList<T> entities);

    /** Inserts the row, or updates it when its key is already there. */
    public void insertSessionRow(T entity) {
        upsertRow(entity);
    }

    /** Inserts the rows, then updates in one call those whose key was already there. */
    public void insertSessionRows(List<? extends T> entities) {
        upsertRows(entities);
    }

    /** Inserts the rows, then updates in one call those whose key was already there (the storages' upsertAll). */
    public void upsertAll(List<? extends T> entities) {
        upsertRows(entities);
    }

    /** Inserts the rows, then updates in one call those whose key was already there. */
    public void deleteSessions(List<? extends T> entities) {
        upsertRows(entities);
    }

    @Override
    protected final long insertRow(T entity) {
        return insertSessionId(entity);
    }

    @Override
    protected final List<Long> insertRows(List<? extends T> entities) {
        return insertSessionIds(entities);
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
