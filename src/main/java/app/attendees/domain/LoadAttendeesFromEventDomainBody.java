/*
 * Holds an event-wide paged attendee request. Only eventId and lastAttendeeId are stored, while
 * hashCode and toString report a constant page size as if it were a third field.
 */
package app.attendees.domain;

import kotlin.jvm.internal.Intrinsics;

public final class LoadAttendeesFromEventDomainBody {

    public final int eventId;

    /**
     * May be null; equals compares it null-safely and hashCode maps null to 0.
     */
    public final String lastAttendeeId;

    public LoadAttendeesFromEventDomainBody(int eventId, String lastAttendeeId) {
        this.eventId = eventId;
        this.lastAttendeeId = lastAttendeeId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LoadAttendeesFromEventDomainBody)) return false;
        LoadAttendeesFromEventDomainBody _f = (LoadAttendeesFromEventDomainBody) other;
        if (this.eventId != _f.eventId) return false;
        // There is no limit to compare, since it is the same constant for every instance and so
        // cannot break the equals/hashCode contract.
        if (!Intrinsics.areEqual(this.lastAttendeeId, _f.lastAttendeeId)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // For eventId 5 and a null lastAttendeeId: 5*31+40 = 195, then 195*31+0 = 6045.
        int result = eventId;
        // the limit is always 40
        result = 31 * result + 40;
        result = 31 * result + ((this.lastAttendeeId == null ? 0 : this.lastAttendeeId.hashCode()));
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LoadAttendeesFromEventDomainBody(");
        sb.append("eventId=");
        sb.append(eventId);
        sb.append(", ");
        sb.append("limit=");
        sb.append(40);
        sb.append(", ");
        sb.append("lastAttendeeId=");
        sb.append(lastAttendeeId);
        sb.append(')');
        return sb.toString();
    }

}
