/*
 * Update that carries one boolean; equals and hashCode use only that flag, so two instances with
 * the same flag are interchangeable.
 */
package agenda;

import app.bralavo.HashUtils;

public final class FiltersAppliedUpdate extends ScheduleUpdate {

    public final boolean areFiltersApplied;

    public FiltersAppliedUpdate(boolean areFiltersApplied) {
        this.areFiltersApplied = areFiltersApplied;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof FiltersAppliedUpdate) && this.areFiltersApplied == ((FiltersAppliedUpdate) obj).areFiltersApplied;
    }

    /**
     * Returns 1 for true and 0 for false; the last line is only reached when the flag is false.
     */
    public final int hashCode() {
        boolean areFiltersApplied = this.areFiltersApplied;
        if (areFiltersApplied) {
            return 1;
        }
        return areFiltersApplied ? 1 : 0;
    }

    public final String toString() {
        return HashUtils.buildToString(new StringBuilder("FiltersStateUpdate(areFiltersApplied="), this.areFiltersApplied, ')');
    }
}
