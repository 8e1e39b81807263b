/*
 * Base row type pairing each list entry with the venue it shows.
 */
package venues3;

import com.quaderel.domain.venues.model.VenueDomainModel;

public abstract class VenueItem {
    public final VenueDomainModel venue;

    public VenueItem(VenueDomainModel venue) {
        this.venue = venue;
    }
}
