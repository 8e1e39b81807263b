/*
 * Search list entry that holds one event. Two entries match exactly when their events are equal,
 * and the hash is the event's hash.
 */
package app.search;

import com.quaderel.domain.event.model.EventDomainModel;

import kotlin.jvm.internal.Intrinsics;

public final class EventResult
extends ListItem {
    public final EventDomainModel event;

    public EventResult(EventDomainModel eventDomainModel) {
        // A null event fails here, so hashCode can call the event directly. The text form reads
        // EventResult(event=...).
        Intrinsics.checkNotNullParameter(eventDomainModel, "event");
        this.event = eventDomainModel;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof EventResult)) {
            return false;
        }
        EventResult other = (EventResult) object;
        if (!Intrinsics.areEqual(this.event, other.event)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.event.hashCode();
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("EventResult(event=");
        stringBuilder.append(this.event);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
