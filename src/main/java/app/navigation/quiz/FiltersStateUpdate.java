/*
 * Quiz event that reports whether the quiz filters are applied. Equality and hash depend only on
 * that flag, so two updates with the same flag are equal.
 */
package app.navigation.quiz;

import app.bralavo.HashUtils;

public final class FiltersStateUpdate extends QuizEvent {
    public final boolean areFiltersApplied;

    public FiltersStateUpdate(boolean areFiltersApplied) {
        this.areFiltersApplied = areFiltersApplied;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FiltersStateUpdate)) {
            return false;
        }
        FiltersStateUpdate that = (FiltersStateUpdate) other;
        return areFiltersApplied == that.areFiltersApplied;
    }

    @Override
    public final int hashCode() {
        // true hashes to 1 and false to 0, matching the flag-only equality.
        return areFiltersApplied ? 1 : 0;
    }

    @Override
    public final String toString() {
        return HashUtils.appendBooleanAndClose(new StringBuilder("FiltersStateUpdate(areFiltersApplied="), areFiltersApplied, ')');
    }
}
