/*
 * Action carrying the FilterItem list to show in a popup. Equality uses List.equals through
 * areEqual, so two different lists with equal elements in the same order compare equal.
 */
package event.attendees;

import common.ViewInflater;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ShowFilterPopup extends AttendeesAction {

    public final List<com.quaderel.app.model.filter.FilterItem> filters;

    public ShowFilterPopup(List filters) {
        this.filters = filters;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof ShowFilterPopup) {
            ShowFilterPopup p0 = (ShowFilterPopup)other;
            return Intrinsics.areEqual(this.filters, p0.filters);
        } else {
            return false;
        }
    }

    public final int hashCode() {
        // Dereferences filters directly, so a null list throws here, although equals accepts null.
        return this.filters.hashCode();
    }

    public final String toString() {
        return ViewInflater.appendList(new StringBuilder("ShowFilterPopup(filters="), this.filters, ')');
    }
}
