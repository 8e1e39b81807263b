/*
 * Event carrying the list of filter categories to show, with equality based on the contents of
 * that list.
 */
package app.pelravan.person;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import util.ViewInflater;

public final class ShowFilterPopup extends PelraVanEvent {
    public final List<com.quaderel.app.model.filter.FilterCategory> filters;

    public ShowFilterPopup(List filters) {
        this.filters = filters;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowFilterPopup)) {
            return false;
        }
        ShowFilterPopup showFilterPopup = (ShowFilterPopup) obj;
        // List equality compares elements in order, so the same categories in a different order
        // count as different events.
        if (!Intrinsics.areEqual(this.filters, showFilterPopup.filters)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Requires a non-null list. Following the List contract, the hash changes if the list is
        // modified after the event is built.
        return this.filters.hashCode();
    }

    @Override
    public final String toString() {
        // The text is built by the ViewInflater helper, starting from the class prefix and using
        // ')' as the closing character.
        return ViewInflater.appendListAndClose(new StringBuilder("ShowFilterPopup(filters="), this.filters, ')');
    }
}
