/*
 * Holds one paged attendee request for a component of an event, with the tag ids to filter by and
 * a page size fixed at 40. It is an immutable value compared and hashed over all five fields.
 */
package app.attendees.domain;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LoadAttendeesFromComponentDomainBody {

    /**
     * Raw list stored as passed, without a copy, so later changes to the caller's list change
     * equals and hashCode of this body.
     */
    public final List filterTagIds;

    public final int componentId;

    public final int eventId;

    public final int limit;

    public final String lastAttendeeId;

    /**
     * filterTagIds must be non-null, which Intrinsics checks before any field is set;
     * lastAttendeeId may be null.
     */
    public LoadAttendeesFromComponentDomainBody(int eventId, int componentId, String lastAttendeeId, List filterTagIds) {
        Intrinsics.checkNotNullParameter(filterTagIds, "filterTagIds");
        this.eventId = eventId;
        this.componentId = componentId;
        // limit is not a constructor parameter, so every instance carries 40 and limit never tells
        // two instances apart.
        this.limit = 40;
        this.lastAttendeeId = lastAttendeeId;
        this.filterTagIds = filterTagIds;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LoadAttendeesFromComponentDomainBody)) return false;
        LoadAttendeesFromComponentDomainBody _f = (LoadAttendeesFromComponentDomainBody) other;
        if (this.eventId != _f.eventId) return false;
        if (this.componentId != _f.componentId) return false;
        if (this.limit != _f.limit) return false;
        if (!Intrinsics.areEqual(this.lastAttendeeId, _f.lastAttendeeId)) return false;
        if (!Intrinsics.areEqual(this.filterTagIds, _f.filterTagIds)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = eventId;
        result = 31 * result + componentId;
        result = 31 * result + limit;
        result = 31 * result + ((this.lastAttendeeId == null ? 0 : this.lastAttendeeId.hashCode()));
        // Needs no null guard, because the constructor rejects a null filterTagIds; two lists with
        // equal elements in the same order give the same contribution.
        result = 31 * result + this.filterTagIds.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LoadAttendeesFromComponentDomainBody(");
        sb.append("eventId=");
        sb.append(eventId);
        sb.append(", ");
        sb.append("componentId=");
        sb.append(componentId);
        sb.append(", ");
        sb.append("limit=");
        sb.append(limit);
        sb.append(", ");
        sb.append("lastAttendeeId=");
        sb.append(lastAttendeeId);
        sb.append(", ");
        sb.append("filterTagIds=");
        sb.append(filterTagIds);
        sb.append(')');
        return sb.toString();
    }

}
