/*
 * Search list entry for a ticket reservation. Equality and hash come from the wrapped ticket item,
 * and the text form labels it ticketReservationSearchResult, the same name the null check reports.
 */
package app.search;

import app.checkin.model.TicketListItem;

import kotlin.jvm.internal.Intrinsics;

public final class TicketReservationResult
extends ListItem {
    public final TicketListItem ticketReservation;

    public TicketReservationResult(TicketListItem ticketListItem) {
        // A null item fails here with the name ticketReservationSearchResult, instead of failing
        // later in hashCode.
        Intrinsics.checkNotNullParameter(ticketListItem, "ticketReservationSearchResult");
        this.ticketReservation = ticketListItem;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TicketReservationResult)) {
            return false;
        }
        TicketReservationResult other = (TicketReservationResult) object;
        if (!Intrinsics.areEqual(this.ticketReservation, other.ticketReservation)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.ticketReservation.hashCode();
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("TicketReservationResult(ticketReservationSearchResult=");
        stringBuilder.append(this.ticketReservation);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
