/*
 * Bundles a check-in user with a ticket reservation domain model as one value; equality and hash
 * cover both.
 */
package app.reservation.db;

import app.model.CheckInUserDB;
import com.quaderel.domain.tickets.model.EventTicketReservationDomainModel;
import kotlin.jvm.internal.Intrinsics;

public final class EventCheckInInsertModel {
    public final CheckInUserDB user;
    public final EventTicketReservationDomainModel eventTicketReservation;

    public EventCheckInInsertModel(CheckInUserDB user, EventTicketReservationDomainModel eventTicketReservation) {
        // Neither argument is null-checked, yet hashCode dereferences both, so both must be
        // non-null before the object is hashed.
        this.user = user;
        this.eventTicketReservation = eventTicketReservation;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventCheckInInsertModel)) {
            return false;
        }
        EventCheckInInsertModel eventCheckInInsertModel = (EventCheckInInsertModel) obj;
        if (!Intrinsics.areEqual(this.user, eventCheckInInsertModel.user)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eventTicketReservation, eventCheckInInsertModel.eventTicketReservation)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.eventTicketReservation.hashCode() + (this.user.hashCode() * 31);
    }

    public final String toString() {
        // The reservation is labelled eventTicketReservationDomainModel here, not by its field
        // name.
        return "EventCheckInInsertModel(user=" + this.user + ", eventTicketReservationDomainModel=" + this.eventTicketReservation + ")";
    }
}
