/*
 * Events-screen state that wraps the paginated event list it was built with. Equality and hash
 * delegate to that list object, and toString embeds the list's own text form.
 */
package app.dashboard;

import event.list.PaginatedEventList;
import kotlin.jvm.internal.Intrinsics;

public final class EventsNearYouLoaded extends EventsState {
    public final PaginatedEventList eventsNearYou;

    public EventsNearYouLoaded(PaginatedEventList paginatedEventList) {
        this.eventsNearYou = paginatedEventList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventsNearYouLoaded)) {
            return false;
        }
        return Intrinsics.areEqual(this.eventsNearYou, ((EventsNearYouLoaded) obj).eventsNearYou);
    }

    @Override
    public final int hashCode() {
        // The list must not be null, since the constructor does not check it and this dereferences
        // it directly.
        return this.eventsNearYou.hashCode();
    }

    @Override
    public final String toString() {
        PaginatedEventList paginatedEventList = this.eventsNearYou;
        return "EventsNearYouLoaded(eventsNearYou=" + paginatedEventList + ")";
    }
}
