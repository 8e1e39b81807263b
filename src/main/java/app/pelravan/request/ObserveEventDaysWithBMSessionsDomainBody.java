/*
 * Immutable request value holding an event id and a component id. Both fields decide equality,
 * hash and text form.
 */
package app.pelravan.request;

public final class ObserveEventDaysWithBMSessionsDomainBody {

    public final int eventId;
    public final int componentId;

    public ObserveEventDaysWithBMSessionsDomainBody(int eventId, int componentId) {
        this.eventId = eventId;
        this.componentId = componentId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ObserveEventDaysWithBMSessionsDomainBody)) return false;
        ObserveEventDaysWithBMSessionsDomainBody body = (ObserveEventDaysWithBMSessionsDomainBody) other;
        // Both ids must match; as they are ints, there is no null case.
        if (this.eventId != body.eventId) return false;
        if (this.componentId != body.componentId) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.eventId;
        // Example: eventId 4 and componentId 9 give 4*31+9 = 133. Swapped, they give 9*31+4 = 283,
        // so field order matters.
        result = result * 31 + this.componentId;
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ObserveEventDaysWithBMSessionsDomainBody(eventId=");
        sb.append(this.eventId);
        sb.append(", componentId=");
        sb.append(this.componentId);
        sb.append(')');
        return sb.toString();
    }
}
