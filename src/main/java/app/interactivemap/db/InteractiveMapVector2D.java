/*
 * Immutable pair of float coordinates, used by shapes for center, size and radius, with value
 * equality.
 */
package app.interactivemap.db;

public final class InteractiveMapVector2D {

    /**
     * The x.
     */
    public final float x;

    /**
     * The y.
     */
    public final float y;

    /**
     * Creates a new instance of {@link InteractiveMapVector2D}.
     *
     * @param x the x.
     * @param y the y.
     */
    public InteractiveMapVector2D(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InteractiveMapVector2D)) return false;

        InteractiveMapVector2D that = (InteractiveMapVector2D) o;

        // Float.compare, unlike ==, treats NaN as equal to itself and 0.0f as different from
        // -0.0f. floatToIntBits in hashCode draws the same distinctions, so equals and hashCode
        // agree. Example: (0.0, 1.0) and (-0.0, 1.0) are unequal.
        if (Float.compare(this.x, that.x) != 0) return false;
        return Float.compare(this.y, that.y) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Float.floatToIntBits(this.x);
        result = 31 * result + Float.floatToIntBits(this.y);
        return result;
    }

    @Override
    public final String toString() {
        return "InteractiveMapVector2D(" +
                "x=" + this.x + ", " +
                "y=" + this.y +
        ')';
    }
}
