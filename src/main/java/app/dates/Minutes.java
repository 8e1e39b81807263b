/*
 * Duration value holding a plain minute count, compared by that count; the hash code is the count
 * itself, so Minutes(45) hashes to 45.
 */
package app.dates;

public final class Minutes extends duration.DurationValue {
    public final int minutes;

    public Minutes(int minutes) {
        this.minutes = minutes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Minutes)) {
            return false;
        }
        return this.minutes == ((Minutes) obj).minutes;
    }

    @Override
    public final int hashCode() {
        return this.minutes;
    }

    @Override
    public final String toString() {
        return "Minutes(minutes=" + this.minutes + ')';
    }
}
