/*
 * Immutable value pairing an event id with an exhibitor id, with field-by-field equality, a
 * matching hash and a readable text form, so two bodies for the same pair compare and hash alike.
 */
package domain.coupon;

import org.jetbrains.annotations.NotNull;

public final class GetBelraRixCategoriesDomainBody {
    public final int eventId;
    public final int exhibitorId;

    public GetBelraRixCategoriesDomainBody(int eventId, int exhibitorId) {
        this.eventId = eventId;
        this.exhibitorId = exhibitorId;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof GetBelraRixCategoriesDomainBody) {
                GetBelraRixCategoriesDomainBody that = (GetBelraRixCategoriesDomainBody) other;
                if (this.eventId == that.eventId && this.exhibitorId == that.exhibitorId) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Combines both ids with the usual 31 multiplier; eventId 2 and exhibitorId 5 give 2*31+5
        // = 67, and equal pairs always give equal hashes.
        return this.eventId * 31 + this.exhibitorId;
    }

    @NotNull
    public String toString() {
        return "GetBelraRixCategoriesDomainBody(eventId=" + this.eventId + ", exhibitorId=" + this.exhibitorId + ')';
    }
}
