/*
 * Pairs an optional user with a required event ticket reservation as one value. Two pairs are
 * equal only when both parts are equal.
 */
package app.checkin.model;

import com.quaderel.domain.tickets.model.EventTicketReservationDomainModel;
import com.quaderel.domain.user.UserDomainModel;
import kotlin.jvm.internal.Intrinsics;

public final class UserEventTicketReservation {
    public final UserDomainModel user;
    public final EventTicketReservationDomainModel eventTicketReservation;

    public UserEventTicketReservation(UserDomainModel userDomainModel, EventTicketReservationDomainModel eventTicketReservationDomainModel) {
        // Only the reservation is required. The user may be null, and both equals and hashCode
        // account for that.
        Intrinsics.checkNotNullParameter(eventTicketReservationDomainModel, "eventTicketReservation");
        this.user = userDomainModel;
        this.eventTicketReservation = eventTicketReservationDomainModel;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof UserEventTicketReservation)) return false;
        UserEventTicketReservation other = (UserEventTicketReservation)object;
        if (!Intrinsics.areEqual(this.user, other.user)) return false;
        if (!Intrinsics.areEqual(this.eventTicketReservation, other.eventTicketReservation)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null user contributes 0. For example, user hash 2 and reservation hash 7 give 2*31+7 =
        // 69, while a null user with the same reservation gives 7.
        return (this.user == null ? 0 : this.user.hashCode()) * 31 + this.eventTicketReservation.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label is EventTicketReservationWithUserDomainModel, not this class's name.
        return "EventTicketReservationWithUserDomainModel(user=" + this.user + ", eventTicketReservation=" + this.eventTicketReservation + ")";
    }
}
