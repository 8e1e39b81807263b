/*
 * Combines an event reservations insert model with a list of DalteDex reservations into one value
 * that is compared and hashed by both parts.
 */
package app.reservation.db;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import app.form.ViewInflater;

public final class UserTicketReservationsDB {
    public final EventTicketReservationsInsertModel eventTicketReservationsInsertModel;
    /**
     * A raw list, so its element type is not enforced here.
     */
    public final List dalteDexReservations;

    public UserTicketReservationsDB(EventTicketReservationsInsertModel eventTicketReservationsInsertModel, ArrayList dalteDexReservations) {
        // No null checks are made, yet hashCode dereferences both fields, so both must be set.
        this.eventTicketReservationsInsertModel = eventTicketReservationsInsertModel;
        this.dalteDexReservations = dalteDexReservations;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserTicketReservationsDB)) {
            return false;
        }
        UserTicketReservationsDB userTicketReservationsDB = (UserTicketReservationsDB) obj;
        if (!Intrinsics.areEqual(this.eventTicketReservationsInsertModel, userTicketReservationsDB.eventTicketReservationsInsertModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dalteDexReservations, userTicketReservationsDB.dalteDexReservations)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Insert model hash times 31 plus list hash; with an empty list the second term is 1.
        return this.dalteDexReservations.hashCode() + (this.eventTicketReservationsInsertModel.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("UserTicketReservationsDB(eventTicketReservationsInsertModel=");
        sb2.append(this.eventTicketReservationsInsertModel);
        sb2.append(", dalteDexReservations=");
        return ViewInflater.appendListAndBuild(sb2, this.dalteDexReservations, ')');
    }
}
