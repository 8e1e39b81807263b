/*
 * Immutable screen state that carries whether notification filters are applied. Equality compares
 * only that flag, so two updates with the same flag are equal and hash alike.
 */
package socialmedia.ui;

public final class FiltersStateUpdate extends SocialMediaState {
    public final boolean areFiltersApplied;

    public FiltersStateUpdate(boolean bool) {
        this.areFiltersApplied = bool;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof FiltersStateUpdate) && this.areFiltersApplied == ((FiltersStateUpdate) other).areFiltersApplied;
    }

    /**
     * Hashes true to 1 and false to 0, which keeps it consistent with equals.
     */
    public int hashCode() {
        boolean bool = this.areFiltersApplied;
        if (bool) {
            return 1;
        }
        return bool ? 1 : 0;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FiltersStateUpdate(areFiltersApplied=");
        sb.append(this.areFiltersApplied);
        sb.append(')');
        return sb.toString();
    }
}
