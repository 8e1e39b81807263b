package checkin;

import app.checkin.model.UserEventTicketReservation;

import java.util.Objects;

/**
 * Check-in state: the user is checked in, but no printer answered for the badge of this reservation.
 */
public final class BadgePrinterNotFound {

    public final UserEventTicketReservation reservation;

    public BadgePrinterNotFound(UserEventTicketReservation reservation) {
        this.reservation = reservation;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BadgePrinterNotFound && Objects.equals(reservation, ((BadgePrinterNotFound) o).reservation);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(reservation);
    }

    @Override
    public String toString() {
        return "BadgePrinterNotFound(reservation=" + reservation + ")";
    }
}
