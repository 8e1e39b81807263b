package statements;

import java.util.List;

/** The DAOs' "IN (...)" statement helper (helpers.ViewInflater) under the name the wall sync calls. */
public final class InClauseStatements extends helpers.ViewInflater {
    private InClauseStatements() {
    }

    /** Appends one placeholder per id and the suffix, and compiles the statement on the database. */
    public static androidx.sqlite.db.SupportSQLiteStatement compile(List<?> ids, StringBuilder sql, String suffix, androidx.room.RoomDatabase database) {
        return compileWithPlaceholders(ids, sql, suffix, database);
    }
}
