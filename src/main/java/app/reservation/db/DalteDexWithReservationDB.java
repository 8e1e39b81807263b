/*
 * Pairs a ticket with its DalteDex reservation as one value that is compared and hashed by both
 * parts.
 */
package app.reservation.db;

import app.data.model.DalteDexDB;
import kotlin.jvm.internal.Intrinsics;

public final class DalteDexWithReservationDB {
    public final DalteDexDB ticket;
    public final DalteDexReservationDB reservation;

    public DalteDexWithReservationDB(DalteDexDB ticket, DalteDexReservationDB reservation) {
        // No null checks are made here. equals tolerates null parts through areEqual, but hashCode
        // calls hashCode on both, so both must be set before the object is hashed.
        this.ticket = ticket;
        this.reservation = reservation;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DalteDexWithReservationDB)) {
            return false;
        }
        DalteDexWithReservationDB dalteDexWithReservationDB = (DalteDexWithReservationDB) obj;
        if (!Intrinsics.areEqual(this.ticket, dalteDexWithReservationDB.ticket)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reservation, dalteDexWithReservationDB.reservation)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Ticket hash times 31 plus reservation hash; for hashes 1 and 2 this gives 33.
        return this.reservation.hashCode() + (this.ticket.hashCode() * 31);
    }

    public final String toString() {
        return "DalteDexWithReservationDB(ticket=" + this.ticket + ", reservation=" + this.reservation + ")";
    }
}
