/*
 * View event asking for the filter popup to be shown with a given list of filters; equality,
 * hashing and the string form all depend on that list.
 */
package venues2;

import java.util.ArrayList;
import java.util.List;

import v2.ViewEvent;

import helpers.ViewInflater;

import qr.b_2;

public final class ShowFilterPopup extends ViewEvent {

    public final List filters;

    public ShowFilterPopup(ArrayList list) {
        super(0);
        this.filters = list;
    }

    /** The filters to show, under the name the venues map reads. */
    public final List<com.quaderel.app.model.filter.FilterItem> getFilterItems() {
        // The cast is unchecked, so a non-FilterItem element only fails when a caller reads it.
        return (List<com.quaderel.app.model.filter.FilterItem>) this.filters;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowFilterPopup)) {
            return false;
        }
        if (!b_2.b(this.filters, ((ShowFilterPopup) obj).filters)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Equal lists give equal hashes, matching equals; filters must be non-null here.
        return this.filters.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ShowFilterPopup(filters=");
        return ViewInflater.appendValueAndClose(sb, this.filters, ')');
    }
}
