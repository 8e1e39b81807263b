/*
 * Groups an event's display data, its own ticket reservation and a list of DalteDex reservations,
 * and exposes the reservation and the list under more than one field name. Only the three primary
 * fields take part in equals, hashCode and toString. The alias fields always hold the same
 * references, so they never change any result.
 */
package app.checkin.model;

import com.quaderel.domain.event.model.EventDisplayDataDomainModel;
import com.quaderel.domain.tickets.model.EventTicketReservationDomainModel;
import kotlin.jvm.internal.Intrinsics;
import util.ViewInflater;

import java.util.List;

public final class EventWithAllTickets {
    public final List dalteDexReservations;
    public final EventDisplayDataDomainModel event;
    public final EventTicketReservationDomainModel eventTicketReservation;
    /** The event's own reservation and the session reservations, under the names the ticket list reads. */
    public final EventTicketReservationDomainModel eventTicket;
    /**
     * Same object as eventTicketReservation and eventTicket, because all three are assigned from
     * one constructor argument.
     */
    public final EventTicketReservationDomainModel reservation;
    /**
     * Holds the caller's list itself, not a copy, shared with dalteDexReservations, so later
     * changes to that list show through both fields.
     */
    public final List sessionTickets;

    public EventWithAllTickets(EventDisplayDataDomainModel eventDisplayDataDomainModel, EventTicketReservationDomainModel eventTicketReservationDomainModel, List list) {
        // Only the list is null-checked. Event and reservation may be null, and equals and
        // hashCode both handle that.
        Intrinsics.checkNotNullParameter(list, "dalteDexReservations");
        this.event = eventDisplayDataDomainModel;
        this.eventTicketReservation = eventTicketReservationDomainModel;
        this.dalteDexReservations = list;
        this.eventTicket = eventTicketReservationDomainModel;
        this.reservation = eventTicketReservationDomainModel;
        this.sessionTickets = list;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof EventWithAllTickets)) return false;
        EventWithAllTickets other = (EventWithAllTickets)object;
        if (!Intrinsics.areEqual(this.event, other.event)) return false;
        if (!Intrinsics.areEqual(this.eventTicketReservation, other.eventTicketReservation)) return false;
        if (!Intrinsics.areEqual(this.dalteDexReservations, other.dalteDexReservations)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier hash with 0 for a null part. For example, event hash 3, a null
        // reservation and list hash 5 give (3*31+0)*31+5 = 2888.
        int n = (this.event == null ? 0 : this.event.hashCode()) * 31;
        EventTicketReservationDomainModel eventTicketReservationDomainModel = this.eventTicketReservation;
        int n2 = (n + (eventTicketReservationDomainModel == null ? 0 : eventTicketReservationDomainModel.hashCode())) * 31;
        return this.dalteDexReservations.hashCode() + n2;
    }

    @Override
    public final String toString() {
        // The printed label is EventWithAllTicketsDomainModel, not the class name, which matters
        // when searching log output.
        StringBuilder stringBuilder = new StringBuilder("EventWithAllTicketsDomainModel(event=");
        stringBuilder.append(this.event);
        stringBuilder.append(", eventTicketReservation=");
        stringBuilder.append(this.eventTicketReservation);
        stringBuilder.append(", dalteDexReservations=");
        // Hands the list and the closing character to ViewInflater.finishWithList, whose result is
        // the returned text.
        return ViewInflater.finishWithList(stringBuilder, this.dalteDexReservations, ')');
    }
}
