/*
 * Relative-time value that toRelativeTime returns for timestamps 60 to 1439 minutes old, holding
 * the whole hours elapsed (150 minutes gives 2).
 */
package app.dates;

public final class HoursAgo extends relativetime.RelativeTime {
    public final long hours;

    public HoursAgo(long hours) {
        this.hours = hours;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HoursAgo)) {
            return false;
        }
        return this.hours == ((HoursAgo) obj).hours;
    }

    @Override
    public final int hashCode() {
        // Folds the high 32 bits into the low ones by XOR, matching Long.hashCode.
        long value = this.hours;
        return (int) (value ^ (value >>> 32));
    }

    @Override
    public final String toString() {
        return "HoursAgo(hours=" + this.hours + ')';
    }
}
