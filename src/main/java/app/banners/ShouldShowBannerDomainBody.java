/*
 * Immutable request value pairing an event id with a displayEveryXTimes count; both fields drive
 * equality and hashing, and toString prints them.
 */
package app.banners;

public final class ShouldShowBannerDomainBody {

    public final int displayEveryXTimes;
    public final int eventId;

    /**
     * Event id comes first here; the count is stored as given with no range check, so zero or
     * negative values pass through.
     */
    public ShouldShowBannerDomainBody(int eventId, int displayEveryXTimes) {
        this.eventId = eventId;
        this.displayEveryXTimes = displayEveryXTimes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShouldShowBannerDomainBody)) {
            return false;
        }
        ShouldShowBannerDomainBody shouldShowBannerDomainBody = (ShouldShowBannerDomainBody) obj;
        if (this.eventId != shouldShowBannerDomainBody.eventId || this.displayEveryXTimes != shouldShowBannerDomainBody.displayEveryXTimes) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // E.g. event 4 shown every 3 times gives 4*31+3 = 127.
        return (this.eventId * 31) + this.displayEveryXTimes;
    }

    @Override
    public final String toString() {
        return "ShouldShowBannerDomainBody(eventId=" + this.eventId + ", displayEveryXTimes=" + this.displayEveryXTimes + ')';
    }
}
