/*
 * Holds an event id and an optional list of user tag ids as an immutable value, compared and
 * hashed over both fields.
 */
package app.attendees.domain;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ObserveAttendeesFromEventDomainBody {

    public final int eventId;

    /**
     * Nullable, and stored as the caller's ArrayList without a copy, so later changes to that list
     * change equals and hashCode.
     */
    public final List userTagIdsToFilter;

    public ObserveAttendeesFromEventDomainBody(int eventId, ArrayList userTagIdsToFilter) {
        this.eventId = eventId;
        this.userTagIdsToFilter = userTagIdsToFilter;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ObserveAttendeesFromEventDomainBody)) return false;
        ObserveAttendeesFromEventDomainBody _f = (ObserveAttendeesFromEventDomainBody) other;
        if (this.eventId != _f.eventId) return false;
        // Equal when both lists are null, or when both hold equal elements in the same order.
        if (!Intrinsics.areEqual(this.userTagIdsToFilter, _f.userTagIdsToFilter)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = eventId;
        // For eventId 7 and a null list the hash is 7*31+0 = 217; a non-null list adds its
        // element-based hashCode instead of 0.
        result = 31 * result + ((this.userTagIdsToFilter == null ? 0 : this.userTagIdsToFilter.hashCode()));
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ObserveAttendeesFromEventDomainBody(");
        sb.append("eventId=");
        sb.append(eventId);
        sb.append(", ");
        sb.append("userTagIdsToFilter=");
        sb.append(userTagIdsToFilter);
        sb.append(')');
        return sb.toString();
    }

}
