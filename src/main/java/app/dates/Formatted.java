/*
 * Relative-time value carrying a finished, upper-cased date label, which toRelativeTime returns
 * once a timestamp is a full day old or older. Equality and hash code depend only on
 * formattedDate, and hashCode throws NullPointerException if that string is null.
 */
package app.dates;

public final class Formatted extends relativetime.RelativeTime {
    public final String formattedDate;

    public Formatted(String formattedDate) {
        this.formattedDate = formattedDate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Formatted)) {
            return false;
        }
        if (!qr.b_2.b(this.formattedDate, ((Formatted) obj).formattedDate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.formattedDate.hashCode();
    }

    @Override
    public final String toString() {
        return "Formatted(formattedDate=" + this.formattedDate + ')';
    }
}
