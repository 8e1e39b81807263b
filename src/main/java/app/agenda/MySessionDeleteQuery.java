package app.agenda;

import persistence.Database;

import persistence.SharedStatement;

public final class MySessionDeleteQuery extends SharedStatement {
    public final int queryType;

    public MySessionDeleteQuery(Database db, int queryType) {
        super(db);
        this.queryType = queryType;
    }

    @Override
    public final String querySql() {
        switch (queryType) {
            case 0:
                // This condition does not refer to the deleted row, so when any session in the
                // event matches, every my_sessions row is removed, not just that event's.
                return "DELETE FROM my_sessions WHERE EXISTS (SELECT session_id FROM sessions "
                        + "LEFT JOIN components ON sessions.agendaComponentId = "
                        + "components.component_id  WHERE components.eventId=?)";
            default:
                // Removes one saved session by its id.
                return "DELETE FROM my_sessions WHERE sessionId=?";
        }
    }
}
