/*
 * Wraps an already formatted date string as a DateLabel value, with equality, hash code and text
 * form all derived from that one string. hashCode calls the string's own hashCode, so a null
 * formattedDate makes it throw NullPointerException.
 */
package app.dates;

public final class AnotherYear extends datelabel.DateLabel {
    public final String formattedDate;

    public AnotherYear(String formattedDate) {
        this.formattedDate = formattedDate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnotherYear)) {
            return false;
        }
        if (!qr.b_2.b(this.formattedDate, ((AnotherYear) obj).formattedDate)) {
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
        return "AnotherYear(formattedDate=" + this.formattedDate + ')';
    }
}
