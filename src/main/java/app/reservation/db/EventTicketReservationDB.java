/*
 * Immutable value for one event ticket reservation: id, event display data, ticket name and token.
 * The id and event are also readable under a second name. Unlike the DalteDex reservation it
 * carries no session. equals, hashCode and toString use only the four primary fields.
 */
package app.reservation.db;

import com.quaderel.data.database.model.event.EventDisplayData;
import kotlin.jvm.internal.Intrinsics;
import app.bralavo.HashUtils;
import app.form.ViewInflater;

public final class EventTicketReservationDB {
    public final int reservationId;
    /** The same value as reservationId, under the name other code reads. */
    public final int id;
    public final EventDisplayData eventDisplayData;
    /** The same value as eventDisplayData, under the name other code reads. */
    public final EventDisplayData event;
    public final String ticketName;
    public final String reservationToken;

    public EventTicketReservationDB(int reservationId, EventDisplayData eventDisplayData, String ticketName, String reservationToken) {
        // Throws on a null event, ticket name or token.
        Intrinsics.checkNotNullParameter(eventDisplayData, "eventDisplayData");
        Intrinsics.checkNotNullParameter(ticketName, "ticketName");
        Intrinsics.checkNotNullParameter(reservationToken, "reservationToken");
        this.reservationId = reservationId;
        // Assigned after reservationId, so the alias always matches it.
        this.id = this.reservationId;
        this.eventDisplayData = eventDisplayData;
        this.event = this.eventDisplayData;
        this.ticketName = ticketName;
        this.reservationToken = reservationToken;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventTicketReservationDB)) {
            return false;
        }
        EventTicketReservationDB eventTicketReservationDB = (EventTicketReservationDB) obj;
        if (this.reservationId != eventTicketReservationDB.reservationId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eventDisplayData, eventTicketReservationDB.eventDisplayData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ticketName, eventTicketReservationDB.ticketName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reservationToken, eventTicketReservationDB.reservationToken)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // For reservationId 7 the start is 217; the event hash is added and the sum multiplied by
        // 31. The ticket name is then folded through accumulateHash and the token hash added, with
        // int overflow wrapping.
        return this.reservationToken.hashCode() + HashUtils.accumulateHash(this.ticketName, (this.eventDisplayData.hashCode() + (this.reservationId * 31)) * 31, 31);
    }

    public final String toString() {
        // The text labels reservationId as id.
        StringBuilder sb2 = new StringBuilder("EventTicketReservationDB(id=");
        sb2.append(this.reservationId);
        sb2.append(", eventDisplayData=");
        sb2.append(this.eventDisplayData);
        sb2.append(", ticketName=");
        sb2.append(this.ticketName);
        sb2.append(", reservationToken=");
        return ViewInflater.appendAndBuild(sb2, this.reservationToken, ')');
    }
}
