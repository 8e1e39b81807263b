/*
 * A DateLabel that carries one preformatted date string and has value semantics. Two models are
 * equal when their formattedDate values pass b_2.b, and the hash is the string's own hash.
 */
package app.dates;

import datelabels.DateLabel;
import helpers.ViewInflater;
import qr.b_2;

public final class SameYearDateModel extends DateLabel {

    public final String formattedDate;

    public SameYearDateModel(String formattedDate) {
        this.formattedDate = formattedDate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SameYearDateModel)) {
            return false;
        }
        SameYearDateModel sameYearDateModel = (SameYearDateModel) obj;
        if (!b_2.b(this.formattedDate, sameYearDateModel.formattedDate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls formattedDate.hashCode() directly, so formattedDate must be non-null before
        // hashing, because the constructor stores it without a check.
        return this.formattedDate.hashCode();
    }

    @Override
    public final String toString() {
        return ViewInflater.appendAndClose(new StringBuilder("SameYear(formattedDate="), this.formattedDate, ')');
    }
}
