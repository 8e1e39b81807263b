/*
 * Screen state asking for the filter popup with the given notification filters; two states are
 * equal when their lists are equal element by element, as List.equals defines.
 */
package socialmedia.ui;

import com.quaderel.app.model.filter.FilterItem;

import helpers.ViewInflater;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ShowFilterPopup extends SocialMediaState {
    public final List<FilterItem> notificationFilters;

    public ShowFilterPopup(List<FilterItem> list) {
        this.notificationFilters = list;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ShowFilterPopup) && Intrinsics.areEqual(this.notificationFilters, ((ShowFilterPopup) obj).notificationFilters);
    }

    /**
     * Requires a non-null list; the hash follows List.hashCode, so it changes if the list is
     * mutated after construction.
     */
    public int hashCode() {
        return this.notificationFilters.hashCode();
    }

    public String toString() {
        return ViewInflater.appendObjectAndClose(new StringBuilder("ShowFilterPopup(notificationFilters="), this.notificationFilters, ')');
    }
}
