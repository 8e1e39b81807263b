package app.ui;

import java.util.List;

/** The app's shared helpers (helpers.ViewInflater) under this package's name, as the agenda sync calls them. */
public class ViewInflater extends helpers.ViewInflater {

    /** The "IN (...)" delete statement of the friend invitations that are gone (see helpers.ViewInflater#compileWithPlaceholders). */
    public static n1.g_2 appendPlaceholdersAndCompile(List<?> ids, StringBuilder sql, String close, room.RoomDatabase database) {
        return compileWithPlaceholders(ids, sql, close, database);
    }

    /** The same on a database held under its short name. */
    public static n1.g_2 appendPlaceholdersAndCompile(List<?> ids, StringBuilder sql, String close, h1.t_2 database) {
        return t(ids, sql, close, database);
    }
}
