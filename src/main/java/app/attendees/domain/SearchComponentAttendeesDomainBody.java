/*
 * Holds an attendee search within one component of an event, with an optional page size, paging
 * cursor and current user uuid. Five fields are final, but maxId can be reassigned after
 * construction, and all six take part in equals and hashCode.
 */
package app.attendees.domain;

import kotlin.jvm.internal.Intrinsics;

public final class SearchComponentAttendeesDomainBody {

    public final String searchQuery;

    public final int componentId;

    public final int eventId;

    public final Integer limit;

    /**
     * Starts null and is the only mutable field. Changing it while the body sits in a hash-based
     * collection changes its hashCode, so reassign it before such use.
     */
    public String maxId;

    public final String currentUserUuid;

    /**
     * searchQuery must be non-null, which Intrinsics checks. limit and currentUserUuid may be
     * null, and there is no maxId parameter.
     */
    public SearchComponentAttendeesDomainBody(int eventId, int componentId, String searchQuery, Integer limit, String currentUserUuid) {
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
        this.eventId = eventId;
        this.componentId = componentId;
        this.searchQuery = searchQuery;
        this.limit = limit;
        // Every new body begins without a paging cursor until a caller assigns maxId.
        this.maxId = null;
        this.currentUserUuid = currentUserUuid;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SearchComponentAttendeesDomainBody)) return false;
        SearchComponentAttendeesDomainBody _f = (SearchComponentAttendeesDomainBody) other;
        if (this.eventId != _f.eventId) return false;
        if (this.componentId != _f.componentId) return false;
        if (!Intrinsics.areEqual(this.searchQuery, _f.searchQuery)) return false;
        if (!Intrinsics.areEqual(this.limit, _f.limit)) return false;
        // Compares the current maxId, so two bodies equal at construction can stop being equal
        // once one cursor is set.
        if (!Intrinsics.areEqual(this.maxId, _f.maxId)) return false;
        if (!Intrinsics.areEqual(this.currentUserUuid, _f.currentUserUuid)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = eventId;
        result = 31 * result + componentId;
        result = 31 * result + this.searchQuery.hashCode();
        result = 31 * result + ((this.limit == null ? 0 : this.limit.hashCode()));
        // Reads maxId at call time, so the hash follows any later reassignment.
        result = 31 * result + ((this.maxId == null ? 0 : this.maxId.hashCode()));
        result = 31 * result + ((this.currentUserUuid == null ? 0 : this.currentUserUuid.hashCode()));
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SearchComponentAttendeesDomainBody(");
        sb.append("eventId=");
        sb.append(eventId);
        sb.append(", ");
        sb.append("componentId=");
        sb.append(componentId);
        sb.append(", ");
        sb.append("searchQuery=");
        sb.append(searchQuery);
        sb.append(", ");
        sb.append("limit=");
        sb.append(limit);
        sb.append(", ");
        sb.append("maxId=");
        sb.append(maxId);
        sb.append(", ");
        sb.append("currentUserUuid=");
        sb.append(currentUserUuid);
        sb.append(')');
        return sb.toString();
    }

}
