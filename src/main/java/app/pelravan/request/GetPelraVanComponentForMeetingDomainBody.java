/*
 * Wraps one meeting id stored under two field names that always hold the same value. Equality,
 * hash and string form read only pelraVanMeetingId.
 */
package app.pelravan.request;

public final class GetPelraVanComponentForMeetingDomainBody {
    public final int pelraVanMeetingId;
    /** The meeting id under the name that the storage's query binds. */
    public final int meetingId;

    public GetPelraVanComponentForMeetingDomainBody(int pelraVanMeetingId) {
        this.pelraVanMeetingId = pelraVanMeetingId;
        // Both fields come from the one argument, so equals comparing pelraVanMeetingId alone also
        // covers meetingId.
        this.meetingId = pelraVanMeetingId;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof app.pelravan.request.GetPelraVanComponentForMeetingDomainBody))
            return false;
        if (this.pelraVanMeetingId != ((app.pelravan.request.GetPelraVanComponentForMeetingDomainBody) other).pelraVanMeetingId)
            return false;
        return true;
    }

    public final int hashCode() {
        // Integer.hashCode returns the id itself, so meeting 42 hashes to 42.
        return Integer.hashCode(this.pelraVanMeetingId);
    }

    public final String toString() {
        return "GetPelraVanComponentForMeetingDomainBody(pelraVanMeetingId=" + this.pelraVanMeetingId + ")";
    }
}
