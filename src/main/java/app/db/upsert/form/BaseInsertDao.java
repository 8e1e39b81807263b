package app.db.upsert.form;

import java.util.ArrayList;
import java.util.List;

/**
 * Insert-or-update base of the DAO that keeps the short names: n/o insert, H/I update, J/K upsert.
 */
public abstract class BaseInsertDao<T> extends app.db.upsert.BaseInsertDao<T> {
    public abstract long n(T entity);

    public abstract ArrayList<Long> o(List<? extends T> entities);

    public abstract void H(T entity);

    public abstract void I(ArrayList<T> entities);

    /** Inserts the row, or updates it when its key is already there. */
    public void J(T entity) {
        upsertRow(entity);
    }

    /** Inserts the rows, then updates in one call those whose key was already there. */
    public void K(List<? extends T> entities) {
        upsertRows(entities);
    }

    @Override
    protected final long insertRow(T entity) {
        return n(entity);
    }

    @Override
    protected final List<Long> insertRows(List<? extends T> entities) {
        return o(entities);
    }

    @Override
    protected final void updateRow(T entity) {
        H(entity);
    }

    @Override
    protected final void updateRows(ArrayList<T> entities) {
        I(entities);
    }

    /** The same upsert of one row ({@link #J}, in the DAO's transaction), the name the forms storage calls. */
    public final void insert(T entity) {
        J(entity);
    }

    /** The same upsert of a list ({@link #K}, in the DAO's transaction), the name the forms sync calls. */
    public final void saveForms(List<? extends T> entities) {
        K(entities);
    }
}
