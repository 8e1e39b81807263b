/*
 * Wraps one event as a list entry whose equality and hash come entirely from the wrapped event, so
 * two items holding equal events compare equal.
 */
package app.events;

import com.quaderel.domain.event.model.EventDomainModel;

import kotlin.jvm.internal.Intrinsics;

public final class EventItem extends EventListItem {
    public final EventDomainModel event;

    public EventItem(EventDomainModel eventDomainModel) {
        // A null event is rejected here, which lets hashCode call event.hashCode() with no null
        // check.
        Intrinsics.checkNotNullParameter(eventDomainModel, "event");
        this.event = eventDomainModel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.event, ((EventItem) obj).event)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.event.hashCode();
    }

    @Override
    public final String toString() {
        return "EventItem(event=" + this.event + ")";
    }
}
