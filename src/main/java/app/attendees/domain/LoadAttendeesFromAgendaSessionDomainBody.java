/*
 * Holds the four values of one paged attendee request for an event and an agenda session, as an
 * immutable value. equals, hashCode and toString cover all four fields, so two bodies with the
 * same ids, limit and lastAttendeeId are equal and can serve as map or cache keys.
 */
package app.attendees.domain;

import kotlin.jvm.internal.Intrinsics;

public final class LoadAttendeesFromAgendaSessionDomainBody {

    public final int agendaSessionId;

    public final int eventId;

    public final int limit;

    /**
     * May be null; equals compares it null-safely through Intrinsics.areEqual, and hashCode maps
     * null to 0.
     */
    public final String lastAttendeeId;

    public LoadAttendeesFromAgendaSessionDomainBody(int eventId, int agendaSessionId, int limit, String lastAttendeeId) {
        this.eventId = eventId;
        this.agendaSessionId = agendaSessionId;
        this.limit = limit;
        this.lastAttendeeId = lastAttendeeId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LoadAttendeesFromAgendaSessionDomainBody)) return false;
        LoadAttendeesFromAgendaSessionDomainBody _f = (LoadAttendeesFromAgendaSessionDomainBody) other;
        if (this.eventId != _f.eventId) return false;
        if (this.agendaSessionId != _f.agendaSessionId) return false;
        if (this.limit != _f.limit) return false;
        if (!Intrinsics.areEqual(this.lastAttendeeId, _f.lastAttendeeId)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds eventId, agendaSessionId, limit and lastAttendeeId in that order with the factor
        // 31. For ids 1 and 2, limit 3 and a null lastAttendeeId, the result is
        // ((1*31+2)*31+3)*31+0 = 31806.
        int result = eventId;
        result = 31 * result + agendaSessionId;
        result = 31 * result + limit;
        result = 31 * result + ((this.lastAttendeeId == null ? 0 : this.lastAttendeeId.hashCode()));
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LoadAttendeesFromAgendaSessionDomainBody(");
        sb.append("eventId=");
        sb.append(eventId);
        sb.append(", ");
        sb.append("agendaSessionId=");
        sb.append(agendaSessionId);
        sb.append(", ");
        sb.append("limit=");
        sb.append(limit);
        sb.append(", ");
        sb.append("lastAttendeeId=");
        sb.append(lastAttendeeId);
        sb.append(')');
        return sb.toString();
    }

}
