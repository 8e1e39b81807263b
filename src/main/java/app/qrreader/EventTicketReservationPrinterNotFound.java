package app.qrreader;

import kotlin.jvm.internal.Intrinsics;
import app.checkin.model.UserEventTicketReservation;

/**
 * Immutable result that keeps the reservation with its user for the state where no printer is
 * available. Because getData is kept, the check-in frame can still show the ticket. Equality and
 * hash come only from the reservation.
 */
public final class EventTicketReservationPrinterNotFound extends QrReaderResult {

    public final UserEventTicketReservation ticketWithUser;

    /** The checked-in user with the ticket, as the check-in frame reads it. */
    public final UserEventTicketReservation getData() {
        return ticketWithUser;
    }

    public EventTicketReservationPrinterNotFound(UserEventTicketReservation ticketWithUser) {
        // Rejects a null reservation up front, because hashCode calls a method on it without a
        // check.
        Intrinsics.checkNotNullParameter(ticketWithUser, "ticketWithUser");

        this.ticketWithUser = ticketWithUser;
    }

    @Override
    public int hashCode() {
        return this.ticketWithUser.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EventTicketReservationPrinterNotFound)) return false;

        EventTicketReservationPrinterNotFound data = (EventTicketReservationPrinterNotFound) o;
        return Intrinsics.areEqual(this.ticketWithUser, data.ticketWithUser);
    }

    @Override
    public String toString() {
        return "EventTicketReservationPrinterNotFound(" +
                "ticketWithUser=" + this.ticketWithUser +
                ')';
    }

}
