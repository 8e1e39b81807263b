/*
 * Immutable request value describing a new time, place and message for one meeting. It also holds
 * the event, component, meeting and optional session ids, and a PelraVanType. All ten fields take
 * part in equality, hash and text form. sessionId, placeId, message and customPlaceName may be
 * null and add 0 to the hash. timeStart, timeEnd and type are hashed directly.
 */
package app.pelravan.request;

import com.quaderel.domain.pelravan.model.PelraVanType;

public final class ReschedulePelraVanMeetingDomainBody {

    public final int eventId;
    public final int componentId;
    /**
     * Nullable; a null here adds 0 to the hash and prints as "null" in toString.
     */
    public final Integer sessionId;
    public final int meetingId;
    /**
     * Must be non-null for hashCode, as must timeEnd, because both are hashed directly.
     */
    public final String timeStart;
    public final String timeEnd;
    public final String message;
    /**
     * Nullable, handled like sessionId in hashCode and toString.
     */
    public final Integer placeId;
    public final String customPlaceName;
    public final PelraVanType type;

    /**
     * Only type goes to qr.b_2.i; every other argument is stored as given, nulls included.
     */
    public ReschedulePelraVanMeetingDomainBody(int eventId, int componentId, Integer sessionId, int meetingId, String timeStart, String timeEnd, String message, Integer placeId, String customPlaceName, PelraVanType type) {
        qr.b_2.i(type, "type");
        this.eventId = eventId;
        this.componentId = componentId;
        this.sessionId = sessionId;
        this.meetingId = meetingId;
        this.timeStart = timeStart;
        this.timeEnd = timeEnd;
        this.message = message;
        this.placeId = placeId;
        this.customPlaceName = customPlaceName;
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReschedulePelraVanMeetingDomainBody)) return false;
        ReschedulePelraVanMeetingDomainBody body = (ReschedulePelraVanMeetingDomainBody) other;
        if (this.eventId != body.eventId) return false;
        if (this.componentId != body.componentId) return false;
        // Nullable and reference fields go through qr.b_2.b; the int ids use ==. Any single
        // difference makes the bodies unequal.
        if (!qr.b_2.b(this.sessionId, body.sessionId)) return false;
        if (this.meetingId != body.meetingId) return false;
        if (!qr.b_2.b(this.timeStart, body.timeStart)) return false;
        if (!qr.b_2.b(this.timeEnd, body.timeEnd)) return false;
        if (!qr.b_2.b(this.message, body.message)) return false;
        if (!qr.b_2.b(this.placeId, body.placeId)) return false;
        if (!qr.b_2.b(this.customPlaceName, body.customPlaceName)) return false;
        if (!qr.b_2.b(this.type, body.type)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.eventId;
        result = result * 31 + this.componentId;
        result = result * 31;
        Integer nullableId = this.sessionId;
        // A null sessionId adds 0. Example: eventId 1, componentId 2 give 33, then 1023, still
        // 1023 for a null session.
        result += nullableId == null ? 0 : nullableId.hashCode();
        // Continuing the example, meetingId 5 gives 1023*31+5 = 31718.
        result = result * 31 + this.meetingId;
        result = result * 31;
        // timeStart and timeEnd are added in turn, each followed by a multiply by 31.
        result = ((result + this.timeStart.hashCode()) * 31 + this.timeEnd.hashCode()) * 31;
        String messageValue = this.message;
        // A null message adds 0 before the next multiply.
        int result3 = (result + (messageValue == null ? 0 : messageValue.hashCode())) * 31;
        nullableId = this.placeId;
        // A null placeId adds 0.
        result3 += nullableId == null ? 0 : nullableId.hashCode();
        int result4 = result3 * 31;
        String str = this.customPlaceName;
        // A null customPlaceName adds 0. The type's hash comes last and is called with no null
        // guard.
        return (result4 + (str != null ? str.hashCode() : 0)) * 31 + this.type.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ReschedulePelraVanMeetingDomainBody(eventId=");
        sb.append(this.eventId);
        sb.append(", componentId=");
        sb.append(this.componentId);
        sb.append(", sessionId=");
        sb.append(this.sessionId);
        sb.append(", meetingId=");
        sb.append(this.meetingId);
        sb.append(", timeStart=");
        sb.append(this.timeStart);
        sb.append(", timeEnd=");
        sb.append(this.timeEnd);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", placeId=");
        sb.append(this.placeId);
        sb.append(", customPlaceName=");
        sb.append(this.customPlaceName);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(')');
        return sb.toString();
    }
}
