/*
 * Wraps a single DalteDex reservation as a ticket-list row. Equality, hashing and text all come
 * from that reservation, so two rows over equal reservations can stand in for each other in lists
 * and sets.
 */
package app.checkin.model;

import com.quaderel.domain.tickets.model.DalteDexReservationDomainModel;
import kotlin.jvm.internal.Intrinsics;

public final class AgendaSessionItem
extends TicketListItem {
    public final DalteDexReservationDomainModel dalteDexReservation;

    public AgendaSessionItem(DalteDexReservationDomainModel dalteDexReservationDomainModel) {
        // Passes item type 2 to TicketListItem. SectionItem passes 0 and EventItem passes 1, so
        // this value alone tells the three row kinds apart.
        super(2);
        // The null check comes before the assignment, which lets hashCode call the reservation
        // without a guard.
        Intrinsics.checkNotNullParameter(dalteDexReservationDomainModel, "dalteDexReservation");
        this.dalteDexReservation = dalteDexReservationDomainModel;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof AgendaSessionItem)) return false;
        AgendaSessionItem other = (AgendaSessionItem)object;
        if (!Intrinsics.areEqual(this.dalteDexReservation, other.dalteDexReservation)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.dalteDexReservation.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("AgendaSession(dalteDexReservation=");
        stringBuilder.append(this.dalteDexReservation);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
