/*
 * Holds an attendee search for an event, with an optional session id, page size and paging cursor,
 * as an immutable value. It is compared and hashed over all five fields.
 */
package app.attendees.domain;

import kotlin.jvm.internal.Intrinsics;

public final class SearchAttendeesDomainBody {

    public final String searchQuery;

    public final int eventId;

    /**
     * Nullable boxed Integer; Intrinsics.areEqual compares it by value rather than by reference,
     * and hashCode maps null to 0.
     */
    public final Integer sessionId;

    public final Integer limit;

    /**
     * Nullable; equals treats two nulls as equal, and hashCode maps null to 0.
     */
    public final String maxId;

    /**
     * searchQuery must be non-null, which Intrinsics checks first; sessionId, limit and maxId may
     * be null.
     */
    public SearchAttendeesDomainBody(int eventId, Integer sessionId, String searchQuery, Integer limit, String maxId) {
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
        this.eventId = eventId;
        this.sessionId = sessionId;
        this.searchQuery = searchQuery;
        this.limit = limit;
        this.maxId = maxId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SearchAttendeesDomainBody)) return false;
        SearchAttendeesDomainBody _f = (SearchAttendeesDomainBody) other;
        if (this.eventId != _f.eventId) return false;
        if (!Intrinsics.areEqual(this.sessionId, _f.sessionId)) return false;
        if (!Intrinsics.areEqual(this.searchQuery, _f.searchQuery)) return false;
        if (!Intrinsics.areEqual(this.limit, _f.limit)) return false;
        if (!Intrinsics.areEqual(this.maxId, _f.maxId)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = eventId;
        result = 31 * result + ((this.sessionId == null ? 0 : this.sessionId.hashCode()));
        // Needs no null guard, because the constructor rejects a null query. For eventId 1, query
        // "a" (hash 97) and the rest null: ((31*31+97)*31)*31 = 1016738.
        result = 31 * result + this.searchQuery.hashCode();
        result = 31 * result + ((this.limit == null ? 0 : this.limit.hashCode()));
        result = 31 * result + ((this.maxId == null ? 0 : this.maxId.hashCode()));
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SearchAttendeesDomainBody(");
        sb.append("eventId=");
        sb.append(eventId);
        sb.append(", ");
        sb.append("sessionId=");
        sb.append(sessionId);
        sb.append(", ");
        sb.append("searchQuery=");
        sb.append(searchQuery);
        sb.append(", ");
        sb.append("limit=");
        sb.append(limit);
        sb.append(", ");
        sb.append("maxId=");
        sb.append(maxId);
        sb.append(')');
        return sb.toString();
    }

}
