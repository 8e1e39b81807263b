/*
 * Search list entry that wraps one exhibitor. Equality and hash are taken from the exhibitor, so
 * equal exhibitors give equal entries.
 */
package app.search;

import bravano.Exhibitor;

import kotlin.jvm.internal.Intrinsics;

public final class ExhibitorResult
extends ListItem {
    public final Exhibitor exhibitor;

    public ExhibitorResult(Exhibitor exhibitor) {
        // Rejects null up front, which lets hashCode and toString use the field without a null
        // check.
        Intrinsics.checkNotNullParameter(exhibitor, "exhibitor");
        this.exhibitor = exhibitor;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ExhibitorResult)) {
            return false;
        }
        ExhibitorResult other = (ExhibitorResult) object;
        if (!Intrinsics.areEqual(this.exhibitor, other.exhibitor)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.exhibitor.hashCode();
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ExhibitorResult(exhibitor=");
        stringBuilder.append(this.exhibitor);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
