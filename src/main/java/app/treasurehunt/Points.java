/*
 * Treasure hunt item that holds a points total. Two items are equal when their totals match.
 */
package app.treasurehunt;

import app.bralavo.HashUtils;

public final class Points extends TreasureHuntItem {
    public final int points;

    public Points(int points) {
        this.points = points;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Points)) {
            return false;
        }
        Points that = (Points) other;
        return points == that.points;
    }

    @Override
    public final int hashCode() {
        // The hash is the points value itself, so Points(120) hashes to 120; equal totals
        // therefore always give equal hashes.
        return points;
    }

    @Override
    public final String toString() {
        return HashUtils.appendIntAndClose(new StringBuilder("Points(points="), points, ')');
    }
}
