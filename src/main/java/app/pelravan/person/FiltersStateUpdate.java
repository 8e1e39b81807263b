/*
 * Event carrying a nullable flag for whether filters are applied, with value equality so that two
 * updates holding the same flag, or both holding null, compare equal.
 */
package app.pelravan.person;

import kotlin.jvm.internal.Intrinsics;

public final class FiltersStateUpdate extends PelraVanEvent {
    public final Boolean areFiltersApplied;

    public FiltersStateUpdate(Boolean bool) {
        this.areFiltersApplied = bool;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FiltersStateUpdate)) {
            return false;
        }
        FiltersStateUpdate filtersStateUpdate = (FiltersStateUpdate) obj;
        // Intrinsics.areEqual is null-safe, so a null flag matches only another null flag.
        if (!Intrinsics.areEqual(this.areFiltersApplied, filtersStateUpdate.areFiltersApplied)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Boolean bool = this.areFiltersApplied;
        // A null flag hashes to 0. Otherwise Boolean's own hash is used, which is 1231 for true
        // and 1237 for false.
        if (bool == null) {
            return 0;
        }
        return bool.hashCode();
    }

    @Override
    public final String toString() {
        return "FiltersStateUpdate(areFiltersApplied=" + this.areFiltersApplied + ")";
    }
}
