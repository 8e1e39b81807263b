/*
 * Immutable view event that carries one flag telling whether any filter is applied, with equality,
 * hash and string form built on that flag.
 */
package venues2;

import v2.ViewEvent;

import app.bralavo.HashUtils;

public final class FiltersStateUpdate extends ViewEvent {

    public final boolean areFiltersApplied;

    public FiltersStateUpdate(boolean areFiltersApplied) {
        super(0);
        this.areFiltersApplied = areFiltersApplied;
    }

    /** Whether any filter is applied, under the name the venues map reads. */
    public final boolean getFiltersActive() {
        return this.areFiltersApplied;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FiltersStateUpdate)) {
            return false;
        }
        // Two updates are equal exactly when both flags match; the superclass is not consulted.
        return this.areFiltersApplied == ((FiltersStateUpdate) obj).areFiltersApplied;
    }

    public final int hashCode() {
        // Yields 1 for true and 0 for false, so equal events hash alike.
        boolean applied = this.areFiltersApplied;
        if (applied) {
            return 1;
        }
        return applied ? 1 : 0;
    }

    public final String toString() {
        return HashUtils.appendBooleanAndClose(new StringBuilder("FiltersStateUpdate(areFiltersApplied="), this.areFiltersApplied, ')');
    }
}
