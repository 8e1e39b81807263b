package venues;

import app.bralavo.HashUtils;
import qr.b_2;

/**
 * Immutable pairing of a venue category with its venue count. Equality needs both the category and
 * the count to match.
 */
public final class VenuesCategoryWithCountDB {
    public final VenuesCategoryDB category;
    /**
     * Plain int with no range check; zero or a negative value is stored as given.
     */
    public final int venuesCount;

    public VenuesCategoryWithCountDB(VenuesCategoryDB venuesCategoryDB, int venuesCount) {
        b_2.i(venuesCategoryDB, "category");
        this.category = venuesCategoryDB;
        this.venuesCount = venuesCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VenuesCategoryWithCountDB)) {
            return false;
        }
        VenuesCategoryWithCountDB venuesCategoryWithCountDB = (VenuesCategoryWithCountDB) obj;
        return b_2.b(this.category, venuesCategoryWithCountDB.category) && this.venuesCount == venuesCategoryWithCountDB.venuesCount;
    }

    @Override
    public final int hashCode() {
        // A category hash of 10 and a count of 3 give 10*31 + 3 = 313.
        return (this.category.hashCode() * 31) + this.venuesCount;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VenuesCategoryWithCountDB(category=");
        sb.append(this.category);
        sb.append(", venuesCount=");
        return HashUtils.m(sb, this.venuesCount, ')');
    }
}
