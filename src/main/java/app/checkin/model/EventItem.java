/*
 * Wraps one event ticket reservation as a ticket-list row whose equals, hashCode and toString all
 * delegate to that reservation.
 */
package app.checkin.model;

import com.quaderel.domain.tickets.model.EventTicketReservationDomainModel;
import kotlin.jvm.internal.Intrinsics;

public final class EventItem
extends TicketListItem {
    public final EventTicketReservationDomainModel eventTicketReservation;

    public EventItem(EventTicketReservationDomainModel eventTicketReservationDomainModel) {
        // Item type 1 marks the event row. Java requires the super call first, so TicketListItem
        // is set up before the null check runs.
        super(1);
        Intrinsics.checkNotNullParameter(eventTicketReservationDomainModel, "eventTicketReservation");
        this.eventTicketReservation = eventTicketReservationDomainModel;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof EventItem)) return false;
        EventItem other = (EventItem)object;
        // Intrinsics.areEqual compares with equals, so two EventItems over distinct but equal
        // reservation objects are equal.
        if (!Intrinsics.areEqual(this.eventTicketReservation, other.eventTicketReservation)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Needs no null guard because the constructor rejects a null reservation.
        return this.eventTicketReservation.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Event(eventTicketReservation=");
        stringBuilder.append(this.eventTicketReservation);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
