/*
 * Immutable value for one DalteDex reservation: its id, the event and agenda session display data,
 * the ticket name and a reservation token. Three of these values are also exposed under a second
 * field name. equals, hashCode and toString read only the primary fields, so the alias fields
 * never affect comparison or output.
 */
package app.reservation.db;

import app.data.model.AgendaSessionDisplayData;
import com.quaderel.data.database.model.event.EventDisplayData;
import kotlin.jvm.internal.Intrinsics;
import app.bralavo.HashUtils;
import app.form.ViewInflater;

public final class DalteDexReservationDB {
    public final int reservationId;
    /** The same value as reservationId, under the name other code reads. */
    public final int id;
    public final EventDisplayData eventDisplayData;
    /** The same value as eventDisplayData, under the name other code reads. */
    public final EventDisplayData event;
    public final AgendaSessionDisplayData agendaSessionDisplayData;
    /** The same value as agendaSessionDisplayData, under the name other code reads. */
    public final AgendaSessionDisplayData session;
    public final String ticketName;
    public final String reservationToken;

    public DalteDexReservationDB(int reservationId, EventDisplayData eventDisplayData, AgendaSessionDisplayData agendaSessionDisplayData, String ticketName, String reservationToken) {
        // The constructor throws on a null event, session, ticket name or token; reservationId is
        // a primitive, so it always has a value.
        Intrinsics.checkNotNullParameter(eventDisplayData, "eventDisplayData");
        Intrinsics.checkNotNullParameter(agendaSessionDisplayData, "agendaSessionDisplayData");
        Intrinsics.checkNotNullParameter(ticketName, "ticketName");
        Intrinsics.checkNotNullParameter(reservationToken, "reservationToken");
        this.reservationId = reservationId;
        // Copied after reservationId is assigned, so the alias always holds the same number.
        this.id = this.reservationId;
        this.eventDisplayData = eventDisplayData;
        this.event = this.eventDisplayData;
        this.agendaSessionDisplayData = agendaSessionDisplayData;
        this.session = this.agendaSessionDisplayData;
        this.ticketName = ticketName;
        this.reservationToken = reservationToken;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DalteDexReservationDB)) {
            return false;
        }
        DalteDexReservationDB dalteDexReservationDB = (DalteDexReservationDB) obj;
        // The int id is compared first, and a mismatch returns before any object comparison.
        if (this.reservationId != dalteDexReservationDB.reservationId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eventDisplayData, dalteDexReservationDB.eventDisplayData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.agendaSessionDisplayData, dalteDexReservationDB.agendaSessionDisplayData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ticketName, dalteDexReservationDB.ticketName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reservationToken, dalteDexReservationDB.reservationToken)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in order with multiplier 31. For reservationId 2 the start is 62; the
        // event hash is added and the sum multiplied by 31. The session hash is folded in the same
        // way, then the ticket name through accumulateHash, and the token hash is added last. Sums
        // wrap on int overflow.
        return this.reservationToken.hashCode() + HashUtils.accumulateHash(this.ticketName, (this.agendaSessionDisplayData.hashCode() + ((this.eventDisplayData.hashCode() + (this.reservationId * 31)) * 31)) * 31, 31);
    }

    public final String toString() {
        // The text labels reservationId as id.
        StringBuilder sb2 = new StringBuilder("DalteDexReservationDB(id=");
        sb2.append(this.reservationId);
        sb2.append(", eventDisplayData=");
        sb2.append(this.eventDisplayData);
        sb2.append(", agendaSessionDisplayData=");
        sb2.append(this.agendaSessionDisplayData);
        sb2.append(", ticketName=");
        sb2.append(this.ticketName);
        sb2.append(", reservationToken=");
        return ViewInflater.appendAndBuild(sb2, this.reservationToken, ')');
    }
}
