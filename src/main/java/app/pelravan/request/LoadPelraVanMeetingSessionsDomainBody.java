/*
 * Holds an event id and a component id, with equality on both, a 31-based hash and a string form.
 */
package app.pelravan.request;

public final class LoadPelraVanMeetingSessionsDomainBody {
    public final int eventId;
    public final int componentId;

    public LoadPelraVanMeetingSessionsDomainBody(int eventId, int componentId) {
        this.eventId = eventId;
        this.componentId = componentId;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LoadPelraVanMeetingSessionsDomainBody)) return false;
        LoadPelraVanMeetingSessionsDomainBody loadPelraVanMeetingSessionsDomainBody = (LoadPelraVanMeetingSessionsDomainBody) other;
        // Both ints must match; either mismatch returns false.
        if (this.eventId != loadPelraVanMeetingSessionsDomainBody.eventId) return false;
        if (this.componentId != loadPelraVanMeetingSessionsDomainBody.componentId) return false;
        return true;
    }

    public final int hashCode() {
        // Equal to combining Integer.hashCode values, since those are the ints themselves: event 3
        // and component 4 give 3*31 + 4 = 97.
        return this.eventId * 31 + this.componentId;
    }

    public final String toString() {
        return "LoadPelraVanMeetingSessionsDomainBody(eventId=" + this.eventId + ", componentId=" + this.componentId + ")";
    }
}
