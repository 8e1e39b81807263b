package attendance;

import java.util.Objects;

/**
 * An attendance change of the signed-in user at an agenda session (session id, action type
 * "insert" or "delete", when it was made), as it is saved to sessions_attendances and sent to the
 * backend. The storage reads the session id as [agendaSessionId] and the action type as [eventId].
 */
public final class AttendanceDomainModel extends AttendanceChange {
    public final int agendaSessionId;
    /** The action type (the same value as actionType), under the name the storage reads. */
    public final String eventId;
    public final String updatedAt;

    public AttendanceDomainModel(int agendaSessionId, String actionType, String updatedAt) {
        super(agendaSessionId, actionType);
        this.agendaSessionId = agendaSessionId;
        this.eventId = actionType;
        this.updatedAt = updatedAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AttendanceDomainModel)) {
            return false;
        }
        AttendanceDomainModel o = (AttendanceDomainModel) other;
        return agendaSessionId == o.agendaSessionId && Objects.equals(actionType, o.actionType)
                && Objects.equals(updatedAt, o.updatedAt);
    }

    @Override
    public int hashCode() {
        return Objects.hash(agendaSessionId, actionType, updatedAt);
    }

    @Override
    public String toString() {
        return "AttendanceDomainModel(agendaSessionId=" + agendaSessionId + ", actionType=" + actionType
                + ", updatedAt=" + updatedAt + ")";
    }
}
