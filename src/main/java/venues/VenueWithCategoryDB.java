/*
 * Immutable pair of a venue and its category, passed to b_2.i on construction. Two pairs are equal
 * only when both parts are equal.
 */
package venues;

import qr.b_2;

public final class VenueWithCategoryDB {
    public final VenueDB venue;
    public final VenuesCategoryDB category;

    public VenueWithCategoryDB(VenueDB venueDB, VenuesCategoryDB venuesCategoryDB) {
        b_2.i(venueDB, "venue");
        b_2.i(venuesCategoryDB, "category");
        this.venue = venueDB;
        this.category = venuesCategoryDB;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VenueWithCategoryDB)) {
            return false;
        }
        VenueWithCategoryDB venueWithCategoryDB = (VenueWithCategoryDB) obj;
        return b_2.b(this.venue, venueWithCategoryDB.venue) && b_2.b(this.category, venueWithCategoryDB.category);
    }

    @Override
    public final int hashCode() {
        // Hashes the venue first, then the category: a venue hash of 2 and a category hash of 5
        // give 2*31 + 5 = 67.
        return this.category.hashCode() + (this.venue.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "VenueWithCategoryDB(venue=" + this.venue + ", category=" + this.category + ')';
    }
}
