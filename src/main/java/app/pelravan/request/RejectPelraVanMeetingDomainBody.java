/*
 * Immutable request value naming one meeting by event, component and meeting id, with a
 * PelraVanType. Only the type goes to qr.b_2.i in the constructor; the ints need no check. All
 * four fields decide equality, hash and text form.
 */
package app.pelravan.request;

import com.quaderel.domain.pelravan.model.PelraVanType;

public final class RejectPelraVanMeetingDomainBody {

    public final int eventId;
    public final int componentId;
    public final int meetingId;
    public final PelraVanType type;

    public RejectPelraVanMeetingDomainBody(int eventId, int componentId, int meetingId, PelraVanType type) {
        qr.b_2.i(type, "type");
        this.eventId = eventId;
        this.componentId = componentId;
        this.meetingId = meetingId;
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RejectPelraVanMeetingDomainBody)) return false;
        RejectPelraVanMeetingDomainBody body = (RejectPelraVanMeetingDomainBody) other;
        if (this.eventId != body.eventId) return false;
        if (this.componentId != body.componentId) return false;
        if (this.meetingId != body.meetingId) return false;
        // The type is compared through qr.b_2.b after the three ids.
        if (!qr.b_2.b(this.type, body.type)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.eventId;
        result = result * 31 + this.componentId;
        result = result * 31 + this.meetingId;
        result = result * 31;
        // The type's hashCode is called with no null guard. Example: ids 1, 2, 3 and a type
        // hashing to 10 give 1*31+2 = 33, 33*31+3 = 1026, 1026*31 = 31806, then 31816.
        return result + this.type.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RejectPelraVanMeetingDomainBody(eventId=");
        sb.append(this.eventId);
        sb.append(", componentId=");
        sb.append(this.componentId);
        sb.append(", meetingId=");
        sb.append(this.meetingId);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(')');
        return sb.toString();
    }
}
