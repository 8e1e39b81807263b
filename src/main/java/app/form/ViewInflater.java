package app.form;

import java.util.List;

/** The app's shared helpers (helpers.ViewInflater) under this package's name. */
public class ViewInflater extends helpers.ViewInflater {

    /**
     * Room's "IN (...)" statements: appends one placeholder per id and the closing text to the query
     * begun in {@code sql}, and compiles it on the database (the caller binds the ids in order).
     */
    public static androidx.sqlite.db.SupportSQLiteStatement compileInClause(List<?> ids, StringBuilder sql, String close, sqldb.Database database) {
        androidx.room.util.StringUtil.appendPlaceholders(sql, ids.size());
        sql.append(close);
        return database.compileStatement(sql.toString());
    }
}
