/*
 * Holds the ids of an event and an agenda session plus an optional list of user tag ids, as an
 * immutable value. It is compared and hashed over all three fields.
 */
package app.attendees.domain;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ObserveAttendeesFromAgendaSessionDomainBody {

    public final int eventId;

    public final int sessionId;

    /**
     * May be null, since nothing checks it. It is declared as List, but the constructor accepts
     * only an ArrayList, stored without a copy.
     */
    public final List userTagIdsToFilter;

    public ObserveAttendeesFromAgendaSessionDomainBody(int eventId, int sessionId, ArrayList userTagIdsToFilter) {
        this.eventId = eventId;
        this.sessionId = sessionId;
        this.userTagIdsToFilter = userTagIdsToFilter;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ObserveAttendeesFromAgendaSessionDomainBody)) return false;
        ObserveAttendeesFromAgendaSessionDomainBody _f = (ObserveAttendeesFromAgendaSessionDomainBody) other;
        if (this.eventId != _f.eventId) return false;
        if (this.sessionId != _f.sessionId) return false;
        // True when both lists are null, or when both hold equal elements in the same order.
        if (!Intrinsics.areEqual(this.userTagIdsToFilter, _f.userTagIdsToFilter)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = eventId;
        result = 31 * result + sessionId;
        // A null list contributes 0, so for eventId 1 and sessionId 2 with no list the hash is
        // (1*31+2)*31 = 1023.
        result = 31 * result + ((this.userTagIdsToFilter == null ? 0 : this.userTagIdsToFilter.hashCode()));
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ObserveAttendeesFromAgendaSessionDomainBody(");
        sb.append("eventId=");
        sb.append(eventId);
        sb.append(", ");
        sb.append("sessionId=");
        sb.append(sessionId);
        sb.append(", ");
        sb.append("userTagIdsToFilter=");
        sb.append(userTagIdsToFilter);
        sb.append(')');
        return sb.toString();
    }

}
