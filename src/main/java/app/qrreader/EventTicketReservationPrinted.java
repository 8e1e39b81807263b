/*
 * Immutable result that carries the reservation with its user for the printed-ticket state. The
 * frame reads it through getData, the same accessor the other ticket results offer. Equality, hash
 * and string form all delegate to the single reservation field.
 */
package app.qrreader;

import kotlin.jvm.internal.Intrinsics;
import app.checkin.model.UserEventTicketReservation;

public final class EventTicketReservationPrinted extends QrReaderResult {

    public final UserEventTicketReservation ticketWithUser;

    /** The checked-in user with the ticket, as the check-in frame reads it. */
    public final UserEventTicketReservation getData() {
        return ticketWithUser;
    }

    public EventTicketReservationPrinted(UserEventTicketReservation ticketWithUser) {
        // A null reservation fails at construction, so the delegating hashCode and toString never
        // meet null.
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
        if (!(o instanceof EventTicketReservationPrinted)) return false;

        EventTicketReservationPrinted data = (EventTicketReservationPrinted) o;
        return Intrinsics.areEqual(this.ticketWithUser, data.ticketWithUser);
    }

    @Override
    public String toString() {
        return "EventTicketReservationPrinted(" +
                "ticketWithUser=" + this.ticketWithUser +
                ')';
    }

}
