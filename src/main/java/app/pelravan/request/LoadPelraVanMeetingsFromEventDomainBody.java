/*
 * Wraps a single event id, which alone decides equality, hash and the string form.
 */
package app.pelravan.request;

public final class LoadPelraVanMeetingsFromEventDomainBody {
    public final int eventId;

    public LoadPelraVanMeetingsFromEventDomainBody(int eventId) {
        this.eventId = eventId;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LoadPelraVanMeetingsFromEventDomainBody)) return false;
        if (this.eventId != ((LoadPelraVanMeetingsFromEventDomainBody) other).eventId)
            return false;
        return true;
    }

    public final int hashCode() {
        // The hash is the event id itself, so event 17 hashes to 17.
        return Integer.hashCode(this.eventId);
    }

    public final String toString() {
        return "LoadPelraVanMeetingsFromEventDomainBody(eventId=" + this.eventId + ")";
    }
}
