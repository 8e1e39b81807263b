/*
 * Immutable result for a scanned event ticket. It holds the reservation with its user and a flag
 * that says whether the print button is offered. The reservation can be read as a public field or
 * through getData. Equality compares both the reservation and the flag.
 */
package app.qrreader;

import kotlin.jvm.internal.Intrinsics;
import app.checkin.model.UserEventTicketReservation;

public final class CheckInEventTicketSuccess extends QrReaderResult {

    public final UserEventTicketReservation ticketWithUser;

    /** The checked-in user with the ticket, as the check-in frame reads it. */
    public final UserEventTicketReservation getData() {
        return ticketWithUser;
    }
    /**
     * When true, the frame offers printing for this ticket. It takes part in equals and hashCode,
     * so two results that differ only in this flag are not equal.
     */
    public final boolean showPrintButton;

    public CheckInEventTicketSuccess(UserEventTicketReservation ticketWithUser, boolean showPrintButton) {
        Intrinsics.checkNotNullParameter(ticketWithUser, "ticketWithUser");

        this.ticketWithUser = ticketWithUser;
        this.showPrintButton = showPrintButton;
    }

    @Override
    public int hashCode() {
        // The hash is the reservation hash times 31, plus 1 when printing is shown. For example, a
        // reservation hash of 10 with the flag set gives 311; large hashes wrap around silently.
        return (this.ticketWithUser.hashCode() * 31) + (this.showPrintButton ? 1 : 0);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CheckInEventTicketSuccess)) return false;

        CheckInEventTicketSuccess data = (CheckInEventTicketSuccess) o;
        return Intrinsics.areEqual(this.ticketWithUser, data.ticketWithUser) && this.showPrintButton == data.showPrintButton;
    }

    @Override
    public String toString() {
        return "CheckInEventTicketSuccess(" +
                "ticketWithUser=" + this.ticketWithUser +
                ", showPrintButton=" + this.showPrintButton +
                ')';
    }

}
