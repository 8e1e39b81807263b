/*
 * Builds one of two DELETE statements on my_sessions, chosen by the queryType given at
 * construction. Type 0 removes every row tied to an event, and any other value removes a single
 * row by session id.
 */
package app.agenda;

import persistence.Database;

import androidx.room.SharedSQLiteStatement;

public final class MySessionDeleteQuery extends SharedSQLiteStatement {
    /**
     * This is fixed at construction, so each instance always yields the same SQL text.
     */
    public final int queryType;

    public MySessionDeleteQuery(Database db, int queryType) {
        super(db);
        this.queryType = queryType;
    }

    @Override
    public final String createQuery() {
        switch (queryType) {
            case 0:
                // Removes the my_sessions rows whose session belongs to the given event.
                return "DELETE FROM my_sessions WHERE EXISTS (SELECT session_id FROM sessions "
                        + "LEFT JOIN components ON sessions.agendaComponentId = "
                        + "components.component_id  WHERE components.eventId=? "
                        + "AND sessions.session_id = my_sessions.sessionId)";
            default:
                // Every queryType except 0 reaches this branch, and its one placeholder takes a
                // session id.
                return "DELETE FROM my_sessions WHERE sessionId=?";
        }
    }
}
