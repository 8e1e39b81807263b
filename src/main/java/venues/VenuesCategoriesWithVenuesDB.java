/*
 * Groups a list of venue categories with a list of venues. The constructor takes ArrayLists but
 * stores them as plain, untyped Lists. Equality, hashing and the text form cover both lists in
 * that order.
 */
package venues;

import java.util.ArrayList;
import java.util.List;

import helpers.ViewInflater;
import qr.b_2;

public final class VenuesCategoriesWithVenuesDB {
    public final List venuesCategoriesDB;
    public final List venuesDB;

    /**
     * The constructor does not check the lists for null, yet hashCode calls hashCode on both
     * lists, so both must be non-null for hashing to work.
     */
    public VenuesCategoriesWithVenuesDB(ArrayList venuesCategoriesDB, ArrayList venuesDB) {
        this.venuesCategoriesDB = venuesCategoriesDB;
        this.venuesDB = venuesDB;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VenuesCategoriesWithVenuesDB)) {
            return false;
        }
        VenuesCategoriesWithVenuesDB venuesCategoriesWithVenuesDB = (VenuesCategoriesWithVenuesDB) obj;
        return b_2.b(this.venuesCategoriesDB, venuesCategoriesWithVenuesDB.venuesCategoriesDB) && b_2.b(this.venuesDB, venuesCategoriesWithVenuesDB.venuesDB);
    }

    @Override
    public final int hashCode() {
        // Categories are weighted by 31 before the venues are added: list hashes of 3 and 4 give
        // 3*31 + 4 = 97.
        return this.venuesDB.hashCode() + (this.venuesCategoriesDB.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VenuesCategoriesWithVenuesDB(venuesCategoriesDB=");
        sb.append(this.venuesCategoriesDB);
        sb.append(", venuesDB=");
        return ViewInflater.l(sb, this.venuesDB, ')');
    }
}
