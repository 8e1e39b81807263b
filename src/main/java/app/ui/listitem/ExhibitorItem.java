/*
 * List row model that wraps one Exhibitor and is tagged with row type 1 through ListItem. Its text
 * form is ExhibitorItem(exhibitor=...).
 */
package app.ui.listitem;

import bravano.Exhibitor;

public final class ExhibitorItem extends ListItem {

    public final Exhibitor exhibitor;

    public ExhibitorItem(Exhibitor exhibitor) {
        // 1 is the row type handed to ListItem. SectionItem uses 0 and SpeakerItem uses 2, so
        // these values must stay distinct.
        super(1);
        // Null is rejected here, which lets hashCode dereference exhibitor without a check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exhibitor, "exhibitor");
        this.exhibitor = exhibitor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExhibitorItem)) {
            return false;
        }
        // Equality and hash depend only on the wrapped exhibitor, so two items holding equal
        // bravano count as the same row.
        ExhibitorItem exhibitorItem = (ExhibitorItem) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.exhibitor, exhibitorItem.exhibitor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.exhibitor.hashCode();
    }

    @Override
    public final String toString() {
        return "ExhibitorItem(exhibitor=" + this.exhibitor + ")";
    }
}
