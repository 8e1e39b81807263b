/*
 * Immutable request value pairing an event id with a component id; equals, hashCode and toString
 * all use both fields.
 */
package app.banners;

public final class LoadBannersDomainBody {

    public final int componentId;
    public final int eventId;

    /**
     * Argument order is event id first, component id second, the reverse of the field declaration
     * order.
     */
    public LoadBannersDomainBody(int eventId, int componentId) {
        this.eventId = eventId;
        this.componentId = componentId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadBannersDomainBody)) {
            return false;
        }
        LoadBannersDomainBody loadBannersDomainBody = (LoadBannersDomainBody) obj;
        if (this.eventId != loadBannersDomainBody.eventId || this.componentId != loadBannersDomainBody.componentId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard multiply-by-31 mix; e.g. event 2 and component 5 give 2*31+5 = 67.
        return (this.eventId * 31) + this.componentId;
    }

    @Override
    public final String toString() {
        return "LoadBannersDomainBody(eventId=" + this.eventId + ", componentId=" + this.componentId + ')';
    }
}
