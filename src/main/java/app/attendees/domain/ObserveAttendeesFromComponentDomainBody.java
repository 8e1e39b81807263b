/*
 * Holds an event id and a component id as an immutable value. equals, hashCode and toString add a
 * third slot that is always null, so only the two ids decide equality.
 */
package app.attendees.domain;

import kotlin.jvm.internal.Intrinsics;

public final class ObserveAttendeesFromComponentDomainBody {

    public final int componentId;

    public final int eventId;

    public ObserveAttendeesFromComponentDomainBody(int eventId, int componentId) {
        this.eventId = eventId;
        this.componentId = componentId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ObserveAttendeesFromComponentDomainBody)) return false;
        ObserveAttendeesFromComponentDomainBody _f = (ObserveAttendeesFromComponentDomainBody) other;
        if (this.eventId != _f.eventId) return false;
        if (this.componentId != _f.componentId) return false;
        // Compares null with null, which Intrinsics.areEqual treats as equal, so this check never
        // returns false.
        if (!Intrinsics.areEqual((Object) null, null)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = eventId;
        result = 31 * result + componentId;
        // The null slot adds 0, so for eventId 1 and componentId 2 the result is (1*31+2)*31 =
        // 1023.
        result = 31 * result;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ObserveAttendeesFromComponentDomainBody(");
        sb.append("eventId=");
        sb.append(eventId);
        sb.append(", ");
        sb.append("componentId=");
        sb.append(componentId);
        sb.append(", ");
        sb.append("userTagIdsToFilter=");
        // Prints the fixed null slot, so the text always ends with userTagIdsToFilter=null.
        sb.append((Object) null);
        sb.append(')');
        return sb.toString();
    }

}
