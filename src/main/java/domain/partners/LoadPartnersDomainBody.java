/*
 * Immutable value pairing an event id with a partners component id, with field-by-field equality,
 * a matching hash and a readable text form, so it can serve as a map key or a cache key.
 */
package domain.partners;

import org.jetbrains.annotations.NotNull;

public final class LoadPartnersDomainBody {
    public final int eventId;
    public final int partnersComponentId;

    public LoadPartnersDomainBody(int eventId, int partnersComponentId) {
        this.eventId = eventId;
        this.partnersComponentId = partnersComponentId;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LoadPartnersDomainBody) {
                LoadPartnersDomainBody that = (LoadPartnersDomainBody) other;
                if (this.eventId == that.eventId && this.partnersComponentId == that.partnersComponentId) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // With eventId 4 and partnersComponentId 9 the hash is 4*31+9 = 133. Swapping the two ids
        // (9*31+4 = 283) gives a different hash.
        return this.eventId * 31 + this.partnersComponentId;
    }

    @NotNull
    public String toString() {
        return "LoadPartnersDomainBody(eventId=" + this.eventId + ", partnersComponentId=" + this.partnersComponentId + ')';
    }
}
