/*
 * UI state that carries the list of events found by search. Equality and hash follow the List
 * contract, so two models whose lists hold equal elements in the same order are equal.
 */
package app.search;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SearchEventsUiModel {
    public final List events;

    public SearchEventsUiModel(List list) {
        // An empty list is accepted; only null is rejected.
        Intrinsics.checkNotNullParameter(list, "events");
        this.events = list;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SearchEventsUiModel)) {
            return false;
        }
        SearchEventsUiModel other = (SearchEventsUiModel) object;
        if (!Intrinsics.areEqual(this.events, other.events)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.events.hashCode();
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SearchEventsUIModel(events=");
        stringBuilder.append(this.events);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
