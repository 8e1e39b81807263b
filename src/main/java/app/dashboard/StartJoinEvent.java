/*
 * Events-screen state that carries a single event model. A null event is rejected at construction,
 * and equality, hash and text all follow that model, so two instances built from equal events
 * compare equal.
 */
package app.dashboard;

import com.quaderel.domain.event.model.EventDomainModel;

import kotlin.jvm.internal.Intrinsics;

public final class StartJoinEvent extends EventsState {
    public final EventDomainModel event;

    public StartJoinEvent(EventDomainModel eventDomainModel) {
        // Fails immediately when given null, with an exception naming the event parameter.
        Intrinsics.checkNotNullParameter(eventDomainModel, "event");
        this.event = eventDomainModel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartJoinEvent)) {
            return false;
        }
        return Intrinsics.areEqual(this.event, ((StartJoinEvent) obj).event);
    }

    @Override
    public final int hashCode() {
        return this.event.hashCode();
    }

    @Override
    public final String toString() {
        EventDomainModel eventDomainModel = this.event;
        return "StartJoinEvent(event=" + eventDomainModel + ")";
    }
}
