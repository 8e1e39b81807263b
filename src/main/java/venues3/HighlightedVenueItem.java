/*
 * VenueItem that VenuesAdapter paints with a translucent event-colour background.
 */
package venues3;

import com.quaderel.domain.venues.model.VenueDomainModel;

import qr.b_2;

public final class HighlightedVenueItem extends VenueItem {
    public HighlightedVenueItem(VenueDomainModel venue) {
        super(venue);
        b_2.i(venue, "venue");
    }
}
