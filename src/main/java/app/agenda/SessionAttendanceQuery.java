/*
 * Returns one of two fixed SQL statements on sessions_attendances, picked by the variant fixed at
 * construction.
 */
package app.agenda;

import h1.d0_2;
import h1.t_2;

public final class SessionAttendanceQuery extends d0_2 {
    public final int variant;

    public SessionAttendanceQuery(t_2 database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String b() {
        switch (variant) {
            case 0:
                return "DELETE FROM sessions_attendances WHERE eventId=?";
            // Any variant other than 0 gets this update, not only 1.
            default:
                return "UPDATE sessions_attendances SET userId=? WHERE userId IS NULL";
        }
    }
}
