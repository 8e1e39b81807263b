/*
 * Bundles five lists into one value so they travel together: maps, locations, shapes, exhibitor
 * rows and location–exhibitor joins. The lists are kept as given, not copied, so later changes to
 * a caller's list show through. Equality compares each list in declaration order with
 * null-tolerant checks. hashCode calls hashCode on every list, so it needs all five to be
 * non-null.
 */
package app.interactivemap.db;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class InteractiveMapModelsPackage {

    /**
     * The maps.
     */
    public final List maps;

    /**
     * The locations.
     */
    public final List locations;

    /**
     * The shapes.
     */
    public final List shapes;

    /**
     * The bravano.
     */
    public final List bravano;

    /**
     * The location exhibitor joins.
     */
    public final List locationExhibitorJoins;

    /**
     * Creates a new instance of {@link InteractiveMapModelsPackage}.
     *
     * @param maps the maps.
     * @param locations the locations.
     * @param shapes the shapes.
     * @param bravano the bravano.
     * @param locationExhibitorJoins the location exhibitor joins.
     */
    public InteractiveMapModelsPackage(
            ArrayList maps,
            ArrayList locations,
            ArrayList shapes,
            ArrayList bravano,
            ArrayList locationExhibitorJoins
    ) {
        // The lists are raw and untyped, so nothing here restricts what element type each list
        // holds.
        this.maps = maps;
        this.locations = locations;
        this.shapes = shapes;
        this.bravano = bravano;
        this.locationExhibitorJoins = locationExhibitorJoins;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InteractiveMapModelsPackage)) return false;

        InteractiveMapModelsPackage that = (InteractiveMapModelsPackage) o;

        // Comparison stops at the first list that differs, in the same order as the fields.
        if (!Intrinsics.areEqual(this.maps, that.maps)) return false;
        if (!Intrinsics.areEqual(this.locations, that.locations)) return false;
        if (!Intrinsics.areEqual(this.shapes, that.shapes)) return false;
        if (!Intrinsics.areEqual(this.bravano, that.bravano)) return false;
        return Intrinsics.areEqual(this.locationExhibitorJoins, that.locationExhibitorJoins);
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 before adding the next list's hash, so swapping the contents
        // of two lists generally changes the result.
        int result = maps.hashCode();
        result = 31 * result + locations.hashCode();
        result = 31 * result + shapes.hashCode();
        result = 31 * result + bravano.hashCode();
        result = 31 * result + locationExhibitorJoins.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "InteractiveMapDBModelsPackage(" +
                "maps=" + this.maps + ", " +
                "locations=" + this.locations + ", " +
                "shapes=" + this.shapes + ", " +
                "bravano=" + this.bravano + ", " +
                "locationExhibitorJoins=" + this.locationExhibitorJoins +
        ')';
    }
}
