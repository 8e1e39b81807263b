/*
 * Search list entry that wraps one venue. Equality and hash come from the venue, and the text form
 * reads VenueResult(venue=...).
 */
package app.search;

import com.quaderel.domain.venues.model.VenueDomainModel;

import kotlin.jvm.internal.Intrinsics;

public final class VenueResult
extends ListItem {
    public final VenueDomainModel venue;

    public VenueResult(VenueDomainModel venueDomainModel) {
        // Rejects a null venue, which lets hashCode call the field without a check.
        Intrinsics.checkNotNullParameter(venueDomainModel, "venue");
        this.venue = venueDomainModel;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof VenueResult)) {
            return false;
        }
        VenueResult other = (VenueResult) object;
        if (!Intrinsics.areEqual(this.venue, other.venue)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.venue.hashCode();
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("VenueResult(venue=");
        stringBuilder.append(this.venue);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
