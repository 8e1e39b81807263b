/*
 * VenueItem that VenuesAdapter draws on an opaque white background.
 */
package venues3;

import com.quaderel.domain.venues.model.VenueDomainModel;

import qr.b_2;

public final class StandardVenueItem extends VenueItem {
    public StandardVenueItem(VenueDomainModel venue) {
        super(venue);
        b_2.i(venue, "venue");
    }
}
