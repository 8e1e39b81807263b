/*
 * Duration value of whole hours plus minutes, compared by both fields. hashCode is hours × 31 +
 * minutes, so Hours(2, 30) gives 92; Hours(1, 61) also gives 92, but equals still tells them
 * apart.
 */
package app.dates;

public final class Hours extends duration.DurationValue {
    public final int hours;
    public final int minutes;

    public Hours(int hours, int minutes) {
        this.hours = hours;
        this.minutes = minutes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Hours hours)) {
            return false;
        }
        if (this.hours != hours.hours) {
            return false;
        }
        return this.minutes == hours.minutes;
    }

    @Override
    public final int hashCode() {
        return (this.hours * 31) + this.minutes;
    }

    @Override
    public final String toString() {
        return "Hours(hours=" + this.hours + ", minutes=" + this.minutes + ')';
    }
}
