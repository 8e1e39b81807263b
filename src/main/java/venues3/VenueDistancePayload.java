/*
 * Wraps a possibly null distance so that VenuesAdapter can tell a distance-only change from a full
 * rebind. When this type is the first payload, only the distance text is refreshed. Equality and
 * hash follow the value, with null hashing to 0.
 */
package venues3;

import qr.b_2;

public final class VenueDistancePayload {
    public final Double distance;

    public VenueDistancePayload(Double distance) {
        this.distance = distance;
    }

    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof VenueDistancePayload))
            return false;
        Double that = ((VenueDistancePayload) other).distance;
        return b_2.b(this.distance, that);
    }

    public final int hashCode() {
        Double d = this.distance;
        return d == null ? 0 : d.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("VenueDistancePayload(distance=");
        sb.append(this.distance);
        sb.append(')');
        return sb.toString();
    }
}
