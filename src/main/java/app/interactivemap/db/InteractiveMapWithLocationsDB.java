/*
 * Pairs one map with the list of its locations, where each location is already grouped with its
 * shapes and exhibitors. Equality and hashing cover the map first and then the list, using the
 * list's element-wise comparison.
 */
package app.interactivemap.db;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class InteractiveMapWithLocationsDB {

    /**
     * The map.
     */
    public final InteractiveMapDB map;

    /**
     * The locations.
     */
    public final List<InteractiveMapLocationWithJoinsDB> locations;

    /**
     * Creates a new instance of {@link InteractiveMapWithLocationsDB}.
     *
     * @param map the map.
     * @param locations the locations.
     */
    public InteractiveMapWithLocationsDB(InteractiveMapDB map, ArrayList locations) {
        // Only map is checked. locations is stored by reference and must be non-null, because
        // hashCode calls its hashCode.
        Intrinsics.checkNotNullParameter(map, "map");
        this.map = map;
        this.locations = locations;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InteractiveMapWithLocationsDB)) return false;

        InteractiveMapWithLocationsDB that = (InteractiveMapWithLocationsDB) o;

        if (!Intrinsics.areEqual(this.map, that.map)) return false;
        return Intrinsics.areEqual(this.locations, that.locations);
    }

    @Override
    public final int hashCode() {
        int result = map.hashCode();
        result = 31 * result + locations.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "InteractiveMapWithLocationsDB(" +
                "map=" + this.map + ", " +
                "locations=" + this.locations +
        ')';
    }
}
