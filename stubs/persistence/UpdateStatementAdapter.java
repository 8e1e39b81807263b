// Stand-in for androidx.room.EntityDeletionOrUpdateAdapter under the name persistence.UpdateStatementAdapter (querySql = createQuery, bindEntity = bind, e/updateEntity = handle, f/updateEntities = handleMultiple).
package persistence;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class UpdateStatementAdapter {
    private final RoomDatabase database;

    public UpdateStatementAdapter(RoomDatabase database) {
        this.database = database;
    }

    /** The UPDATE statement, with one placeholder per bound value. */
    public abstract String querySql();

    /** Binds one entity's values to the statement. */
    public abstract void bindEntity(SupportSQLiteStatement statement, Object entity);

    private SupportSQLiteStatement compile() {
        return database.compileStatement(querySql());
    }

    /** Runs the statement for one entity; the number of rows changed. */
    public final int updateEntity(Object entity) {
        SupportSQLiteStatement statement = compile();
        bindEntity(statement, entity);
        return statement.executeUpdateDelete();
    }

    /** Runs the statement once per entity; the number of rows changed in all. */
    public final int updateEntities(Iterable<?> entities) {
        SupportSQLiteStatement statement = compile();
        int total = 0;
        for (Object entity : entities) {
            statement.clearBindings();
            bindEntity(statement, entity);
            total += statement.executeUpdateDelete();
        }
        return total;
    }

    /** updateEntity */
    public final int e(Object entity) {
        return updateEntity(entity);
    }

    /** updateEntities */
    public final int f(Iterable<?> entities) {
        return updateEntities(entities);
    }
}
