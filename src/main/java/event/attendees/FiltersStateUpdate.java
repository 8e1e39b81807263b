/*
 * Action reporting whether filters are applied, as a nullable Boolean, so it has three states:
 * true, false or null. equals and hashCode follow that one value. A null value hashes to 0, and
 * two null values compare equal through areEqual.
 */
package event.attendees;

import kotlin.jvm.internal.Intrinsics;

public final class FiltersStateUpdate extends AttendeesAction {

    public final Boolean areFiltersApplied;

    public FiltersStateUpdate(Boolean areFiltersApplied) {
        this.areFiltersApplied = areFiltersApplied;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FiltersStateUpdate)) {
            return false;
        } else {
            FiltersStateUpdate p0 = (FiltersStateUpdate)other;
            return Intrinsics.areEqual(this.areFiltersApplied, p0.areFiltersApplied);
        }
    }

    public final int hashCode() {
        Boolean areFiltersApplied = this.areFiltersApplied;
        return areFiltersApplied == null ? 0 : areFiltersApplied.hashCode();
    }

    public final String toString() {
        return "FiltersStateUpdate(areFiltersApplied=" + this.areFiltersApplied + ')';
    }
}
