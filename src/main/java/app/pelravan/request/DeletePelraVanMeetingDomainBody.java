/*
 * Holds three final int ids: event, component and meeting. Equality compares all three, the hash
 * combines them with factor 31 and the string form lists them.
 */
package app.pelravan.request;

public final class DeletePelraVanMeetingDomainBody {
    public final int eventId;
    public final int componentId;
    public final int meetingId;

    public DeletePelraVanMeetingDomainBody(
        int eventId,
        int componentId,
        int meetingId
    ) {
        this.eventId = eventId;
        this.componentId = componentId;
        this.meetingId = meetingId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeletePelraVanMeetingDomainBody)) {
            return false;
        }
        DeletePelraVanMeetingDomainBody deletePelraVanMeetingDomainBody = (DeletePelraVanMeetingDomainBody) other;
        // Plain int comparisons in declaration order; the first mismatch returns false.
        if (this.eventId != deletePelraVanMeetingDomainBody.eventId) {
            return false;
        }
        if (this.componentId != deletePelraVanMeetingDomainBody.componentId) {
            return false;
        }
        if (this.meetingId != deletePelraVanMeetingDomainBody.meetingId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode(n) is n itself, so ids 1, 2, 3 give (1*31 + 2)*31 + 3 = 1026.
        int hash = Integer.hashCode(eventId);
        hash = (hash * 31) + Integer.hashCode(componentId);
        return (hash * 31) + Integer.hashCode(meetingId);
    }

    @Override
    public final String toString() {
        // The three ids print in field order.
        return "DeletePelraVanMeetingDomainBody(" +
            "eventId=" + this.eventId + ", " +
            "componentId=" + this.componentId + ", " +
            "meetingId=" + this.meetingId + ")";
    }
}
