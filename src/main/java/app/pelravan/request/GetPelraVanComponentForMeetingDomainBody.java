package app.pelravan.request;

/**
 * Single-id request. Equality and the hash come from the meeting id alone.
 */
public final class GetPelraVanComponentForMeetingDomainBody {
    public final int pelraVanMeetingId;

    public GetPelraVanComponentForMeetingDomainBody(int pelraVanMeetingId) {
        this.pelraVanMeetingId = pelraVanMeetingId;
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
        // Integer.hashCode returns the int itself, so equal ids give equal hashes.
        return Integer.hashCode(this.pelraVanMeetingId);
    }

    public final String toString() {
        return "GetPelraVanComponentForMeetingDomainBody(pelraVanMeetingId=" + this.pelraVanMeetingId + ")";
    }
}
