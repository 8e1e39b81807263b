/*
 * Holds the write handles for session attendance rows on one database: an insert adapter and two
 * SessionAttendanceQuery statements. Variant 0 deletes by event, and variant 1 fills in a user id
 * where none is set.
 */
package app.agenda;

import app.data.form.MultiTableInsertAdapter;
import h1.t_2;

public final class SessionAttendanceDao {
    public final t_2 database;
    public final SessionAttendanceQuery updateUserIdQuery;
    public final MultiTableInsertAdapter attendanceAdapter;
    public final SessionAttendanceQuery deleteByEventQuery;

    public SessionAttendanceDao(t_2 database) {
        this.database = database;
        this.attendanceAdapter = new MultiTableInsertAdapter(this, database, 28);
        this.deleteByEventQuery = new SessionAttendanceQuery(database, 0);
        this.updateUserIdQuery = new SessionAttendanceQuery(database, 1);
    }
}
