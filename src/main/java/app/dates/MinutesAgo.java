/*
 * Relative-time value that toRelativeTime returns for timestamps 2 to 59 minutes old, holding the
 * elapsed whole minutes.
 */
package app.dates;

public final class MinutesAgo extends relativetime.RelativeTime {
    public final long minutes;

    public MinutesAgo(long minutes) {
        this.minutes = minutes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MinutesAgo)) {
            return false;
        }
        return this.minutes == ((MinutesAgo) obj).minutes;
    }

    @Override
    public final int hashCode() {
        // XOR of the upper and lower 32 bits, matching Long.hashCode, so 5 minutes hashes to 5.
        long value = this.minutes;
        return (int) (value ^ (value >>> 32));
    }

    @Override
    public final String toString() {
        return "MinutesAgo(minutes=" + this.minutes + ')';
    }
}
