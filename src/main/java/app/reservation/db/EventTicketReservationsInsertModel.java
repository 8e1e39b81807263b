/*
 * Carries the event ticket reservations and the add-ons to be inserted together, as two lists;
 * equality and hash cover both.
 */
package app.reservation.db;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import app.form.ViewInflater;

public final class EventTicketReservationsInsertModel {
    public final List eventTicketReservations;
    public final List eventAddons;

    public EventTicketReservationsInsertModel(ArrayList eventTicketReservations, ArrayList eventAddons) {
        // Both lists are kept by reference and not null-checked, while hashCode calls hashCode on
        // each, so both must be non-null.
        this.eventTicketReservations = eventTicketReservations;
        this.eventAddons = eventAddons;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventTicketReservationsInsertModel)) {
            return false;
        }
        EventTicketReservationsInsertModel eventTicketReservationsInsertModel = (EventTicketReservationsInsertModel) obj;
        // Order-sensitive: the same items in a different order compare unequal.
        if (!Intrinsics.areEqual(this.eventTicketReservations, eventTicketReservationsInsertModel.eventTicketReservations)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eventAddons, eventTicketReservationsInsertModel.eventAddons)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Reservations hash times 31 plus add-ons hash; two empty lists each hash to 1, giving 32.
        return this.eventAddons.hashCode() + (this.eventTicketReservations.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("EventTicketReservationsInsertModel(eventTicketReservations=");
        sb2.append(this.eventTicketReservations);
        sb2.append(", eventAddons=");
        return ViewInflater.appendListAndBuild(sb2, this.eventAddons, ')');
    }
}
