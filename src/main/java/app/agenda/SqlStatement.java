/*
 * Gives the agenda DAOs one reusable Room statement per SQL string, and binds its values by
 * runtime type. run binds the values, executes the statement in its own transaction, and returns
 * the statement to Room's pool even when something throws.
 */
package app.agenda;

import androidx.room.RoomDatabase;

/** A shared statement of the agenda DAOs, given by its SQL. */
final class SqlStatement extends androidx.room.SharedSQLiteStatement {
    private final RoomDatabase database;
    private final String sql;

    SqlStatement(RoomDatabase database, String sql) {
        super(database);
        this.database = database;
        this.sql = sql;
    }

    @Override
    public String createQuery() {
        return sql;
    }

    /** Runs the statement with the given values (Integer, Long, Boolean or String) in one transaction; rows changed. */
    int run(Object... values) {
        database.assertNotSuspendingTransaction();
        // acquire reuses the cached compiled statement when it is free; the outer finally's
        // release gives it back.
        androidx.sqlite.db.SupportSQLiteStatement statement = acquire();
        try {
            for (int i = 0; i < values.length; i++) {
                Object value = values[i];
                if (value == null) {
                    statement.bindNull(i + 1);
                } else if (value instanceof Boolean) {
                    statement.bindLong(i + 1, ((Boolean) value) ? 1 : 0);
                } else if (value instanceof Number) {
                    // Any Number is bound through longValue, so a 2.9 would be bound as 2.
                    statement.bindLong(i + 1, ((Number) value).longValue());
                } else {
                    statement.bindString(i + 1, value.toString());
                }
            }
            // The transaction opens only after all values are bound; an exception rolls the change
            // back.
            database.beginTransaction();
            try {
                int changed = statement.executeUpdateDelete();
                database.setTransactionSuccessful();
                return changed;
            } finally {
                database.endTransaction();
            }
        } finally {
            release(statement);
        }
    }
}
