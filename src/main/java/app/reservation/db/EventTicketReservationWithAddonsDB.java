/*
 * Groups one event ticket reservation with its add-ons as a single value that is compared and
 * hashed by both.
 */
package app.reservation.db;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import app.form.ViewInflater;

public final class EventTicketReservationWithAddonsDB {
    public final EventTicketReservationDB eventTicketReservation;
    public final List eventAddons;

    /**
     * Only the reservation is null-checked. The add-on list is stored by reference, so later
     * changes to it show through this object.
     */
    public EventTicketReservationWithAddonsDB(EventTicketReservationDB eventTicketReservation, ArrayList eventAddons) {
        Intrinsics.checkNotNullParameter(eventTicketReservation, "eventTicketReservation");
        this.eventTicketReservation = eventTicketReservation;
        this.eventAddons = eventAddons;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventTicketReservationWithAddonsDB)) {
            return false;
        }
        EventTicketReservationWithAddonsDB eventTicketReservationWithAddonsDB = (EventTicketReservationWithAddonsDB) obj;
        if (!Intrinsics.areEqual(this.eventTicketReservation, eventTicketReservationWithAddonsDB.eventTicketReservation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eventAddons, eventTicketReservationWithAddonsDB.eventAddons)) {
            // List equality goes element by element in order, so the same add-ons in a different
            // order compare unequal.
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The list hash depends on each add-on's hashCode, so it changes if the list is mutated
        // after hashing.
        return this.eventAddons.hashCode() + (this.eventTicketReservation.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("EventTicketReservationWithAddonsDB(eventTicketReservation=");
        sb2.append(this.eventTicketReservation);
        sb2.append(", eventAddons=");
        return ViewInflater.appendListAndBuild(sb2, this.eventAddons, ')');
    }
}
