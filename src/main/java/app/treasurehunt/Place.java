/*
 * Treasure hunt item that holds a ranking place. Two items are equal when their places match.
 */
package app.treasurehunt;

import app.bralavo.HashUtils;

public final class Place extends TreasureHuntItem {
    public final int place;

    public Place(int place) {
        this.place = place;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Place)) {
            return false;
        }
        Place that = (Place) other;
        return place == that.place;
    }

    @Override
    public final int hashCode() {
        // The hash is the place itself, so Place(3) hashes to 3; equal places therefore always
        // give equal hashes.
        return place;
    }

    @Override
    public final String toString() {
        return HashUtils.appendIntAndClose(new StringBuilder("Place(place="), place, ')');
    }
}
