/*
 * Immutable venue category row: its id, the component it belongs to, its name and its order value.
 * Only name is passed to b_2.i. Equality compares all four fields, and the hash and text form are
 * built from them.
 */
package venues;

import app.bralavo.HashUtils;
import qr.b_2;

public final class VenuesCategoryDB {
    public final int id;
    public final int componentId;
    public final String name;
    /**
     * An int compared by equals and added as the last term of the hash.
     */
    public final int order;

    public VenuesCategoryDB(int id, int componentId, String name, int order) {
        b_2.i(name, "name");
        this.id = id;
        this.componentId = componentId;
        this.name = name;
        this.order = order;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VenuesCategoryDB)) {
            return false;
        }
        VenuesCategoryDB venuesCategoryDB = (VenuesCategoryDB) obj;
        return this.id == venuesCategoryDB.id && this.componentId == venuesCategoryDB.componentId && b_2.b(this.name, venuesCategoryDB.name) && this.order == venuesCategoryDB.order;
    }

    @Override
    public final int hashCode() {
        // Seeds with (id*31 + componentId)*31, which is 1023 for id=1 and componentId=2. It then
        // folds in name and adds order without a final multiply, so changing only order moves the
        // hash by the same amount.
        return HashUtils.b(this.name, ((this.id * 31) + this.componentId) * 31, 31) + this.order;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VenuesCategoryDB(id=");
        sb.append(this.id);
        sb.append(", componentId=");
        sb.append(this.componentId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", order=");
        return HashUtils.m(sb, this.order, ')');
    }
}
