/*
 * State carrying the sort choices for a popup. Equality uses List equality, so equal items in the
 * same order match and a different order does not.
 */
package app.ui.comments;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ShowSortPopup extends DiscussionState {

    public final List sortItems;

    public ShowSortPopup(List sortItems) {
        // A null list throws here, so hashCode and toString can call the list directly.
        Intrinsics.checkNotNullParameter(sortItems, "sortItems");
        this.sortItems = sortItems;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowSortPopup)) {
            return false;
        }
        ShowSortPopup showSortPopup = (ShowSortPopup) obj;
        if (!Intrinsics.areEqual(this.sortItems, showSortPopup.sortItems)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.sortItems.hashCode();
    }

    @Override
    public String toString() {
        return "ShowSortPopup(sortItems=" + this.sortItems + ")";
    }
}
