/*
 * Immutable request value carrying one event id, with equality and hashing on that id so two
 * bodies for the same event are interchangeable as keys.
 */
package app.banners;

public final class GetBannersFromEventDomainBody {

    public final int eventId;

    public GetBannersFromEventDomainBody(int eventId) {
        this.eventId = eventId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetBannersFromEventDomainBody) || this.eventId != ((GetBannersFromEventDomainBody) obj).eventId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The raw id is the hash; e.g. event 12 hashes to 12.
        return this.eventId;
    }

    @Override
    public final String toString() {
        return "GetBannersFromEventDomainBody(eventId=" + this.eventId + ')';
    }
}
