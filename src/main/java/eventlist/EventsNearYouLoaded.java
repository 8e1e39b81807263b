/*
 * EventListUiModel value that carries the paged list of events near the user. Equality, hash and
 * text all pass to that PaginatedEventList.
 */
package eventlist;

import event.list.PaginatedEventList;

public final class EventsNearYouLoaded extends EventListUiModel {

    public final PaginatedEventList eventsNearYou;

    public EventsNearYouLoaded(PaginatedEventList paginatedEventList) {
        // There is no null check here, so a null list makes hashCode throw NullPointerException
        // while equals still works.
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
        EventsNearYouLoaded eventsNearYouLoaded = (EventsNearYouLoaded) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.eventsNearYou, eventsNearYouLoaded.eventsNearYou)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is exactly the list's hash, so it is consistent with equals.
        return this.eventsNearYou.hashCode();
    }

    @Override
    public final String toString() {
        return "EventsNearYouLoaded(eventsNearYou=" + this.eventsNearYou + ")";
    }
}
