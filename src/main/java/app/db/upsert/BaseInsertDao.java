package app.db.upsert;

import java.util.ArrayList;
import java.util.List;

/**
 * Root of the DAOs' insert-or-update bases. The DAOs' inserts are OR IGNORE and give back -1 for a row
 * whose key is already there; an upsert inserts and then updates exactly those rows. Each base under
 * another name (dao.BaseInsertDao, persistence.BaseInsertDao, ...) maps the names that its DAOs give
 * to the insert and update onto the four steps here.
 */
public abstract class BaseInsertDao<T> {
    protected abstract long insertRow(T entity);

    protected abstract List<Long> insertRows(List<? extends T> entities);

    protected abstract void updateRow(T entity);

    protected abstract void updateRows(ArrayList<T> entities);

    protected final void upsertRow(T entity) {
        if (insertRow(entity) == -1L) {
            updateRow(entity);
        }
    }

    protected final void upsertRows(List<? extends T> entities) {
        List<Long> ids = insertRows(entities);
        ArrayList<T> existing = new ArrayList<>();
        for (int i = 0; i < ids.size(); i++) {
            if (ids.get(i) == -1L) {
                existing.add(entities.get(i));
            }
        }
        if (!existing.isEmpty()) {
            updateRows(existing);
        }
    }
}
