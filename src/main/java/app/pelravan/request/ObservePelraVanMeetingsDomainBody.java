/*
 * Immutable request value naming an event and component, plus whether only accepted meetings are
 * wanted. All three fields decide equality, hash and text form, and none needs a null check.
 */
package app.pelravan.request;

public final class ObservePelraVanMeetingsDomainBody {

    public final int eventId;
    public final int componentId;
    public final boolean acceptedMeetingsOnly;

    public ObservePelraVanMeetingsDomainBody(int eventId, int componentId, boolean acceptedMeetingsOnly) {
        this.eventId = eventId;
        this.componentId = componentId;
        this.acceptedMeetingsOnly = acceptedMeetingsOnly;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ObservePelraVanMeetingsDomainBody)) return false;
        ObservePelraVanMeetingsDomainBody body = (ObservePelraVanMeetingsDomainBody) other;
        if (this.eventId != body.eventId) return false;
        if (this.componentId != body.componentId) return false;
        // Two bodies differing only in acceptedMeetingsOnly are unequal.
        if (this.acceptedMeetingsOnly != body.acceptedMeetingsOnly) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.eventId;
        result = result * 31 + this.componentId;
        // The boolean is folded in after one more multiply by 31, as the last of the three fields.
        result = result * 31;
        int cond = this.acceptedMeetingsOnly ? 1 : 0;
        int flag = cond;
        // cond is already 0 or 1, so this branch changes nothing.
        if (flag != 0) {
            flag = 1;
        }
        // Example: eventId 2, componentId 3 give 2*31+3 = 65, then 65*31 = 2015, then 2016 with
        // acceptedMeetingsOnly true or 2015 with it false.
        result += flag;
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ObservePelraVanMeetingsDomainBody(eventId=");
        sb.append(this.eventId);
        sb.append(", componentId=");
        sb.append(this.componentId);
        sb.append(", acceptedMeetingsOnly=");
        sb.append(this.acceptedMeetingsOnly);
        sb.append(')');
        return sb.toString();
    }
}
