/*
 * Holds nine final values for a meeting request: event, component and meeting ids, optional
 * session and place ids, start and end times, an optional custom place name and a PelraVanType.
 * The class also defines field-by-field equality, a 31-based hash over the same fields and a
 * string form that lists them. Equal bodies therefore hash alike and can stand in for one another
 * as keys.
 */
package app.pelravan.request;

import com.quaderel.domain.pelravan.model.PelraVanType;

import kotlin.jvm.internal.Intrinsics;

public final class AcceptPelraVanMeetingDomainBody {
    public final int eventId;
    public final int componentId;
    /**
     * May be null; equals compares it with Intrinsics.areEqual and hashCode uses 0 for it.
     */
    public final Integer sessionId;
    public final int meetingId;
    /**
     * May be null and is handled like sessionId in equals and hashCode.
     */
    public final Integer placeId;
    public final String timeStart;
    public final String timeEnd;
    /**
     * May be null; hashCode adds 0 for it in that case.
     */
    public final String customPlaceName;
    public final PelraVanType type;

    public AcceptPelraVanMeetingDomainBody(
        int eventId,
        int componentId,
        Integer sessionId,
        int meetingId,
        Integer placeId,
        String timeStart,
        String timeEnd,
        String customPlaceName,
        PelraVanType type
    ) {
        // Only type is checked here and throws on null; every other reference is stored as given.
        Intrinsics.checkNotNullParameter(type, "type");
        this.eventId = eventId;
        this.componentId = componentId;
        this.sessionId = sessionId;
        this.meetingId = meetingId;
        this.placeId = placeId;
        this.timeStart = timeStart;
        this.timeEnd = timeEnd;
        this.customPlaceName = customPlaceName;
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a cast.
        if (!(other instanceof AcceptPelraVanMeetingDomainBody)) {
            return false;
        }
        AcceptPelraVanMeetingDomainBody acceptPelraVanMeetingDomainBody = (AcceptPelraVanMeetingDomainBody) other;
        // Fields are compared in declaration order, and the first mismatch returns false. Ints are
        // compared with != and references through Intrinsics.areEqual, which treats two nulls as
        // equal.
        if (this.eventId != acceptPelraVanMeetingDomainBody.eventId) {
            return false;
        }
        if (this.componentId != acceptPelraVanMeetingDomainBody.componentId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessionId, acceptPelraVanMeetingDomainBody.sessionId)) {
            return false;
        }
        if (this.meetingId != acceptPelraVanMeetingDomainBody.meetingId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.placeId, acceptPelraVanMeetingDomainBody.placeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeStart, acceptPelraVanMeetingDomainBody.timeStart)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeEnd, acceptPelraVanMeetingDomainBody.timeEnd)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customPlaceName, acceptPelraVanMeetingDomainBody.customPlaceName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, acceptPelraVanMeetingDomainBody.type)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 and adds the next field. For eventId 1 and componentId 2, the
        // first two steps give 1*31 + 2 = 33.
        int hash = Integer.hashCode(eventId);
        hash = (hash * 31) + Integer.hashCode(componentId);
        // A null here adds 0, matching equals, where two nulls count as equal.
        hash = (hash * 31) + (sessionId == null ? 0 : sessionId.hashCode());
        hash = (hash * 31) + Integer.hashCode(meetingId);
        hash = (hash * 31) + (placeId == null ? 0 : placeId.hashCode());
        hash = (hash * 31) + timeStart.hashCode();
        hash = (hash * 31) + timeEnd.hashCode();
        hash = (hash * 31) + (customPlaceName == null ? 0 : customPlaceName.hashCode());
        // Int overflow in these steps wraps around without error.
        return (hash * 31) + type.hashCode();
    }

    @Override
    public final String toString() {
        // Null fields print as the text null.
        return "AcceptPelraVanMeetingDomainBody(" +
            "eventId=" + this.eventId + ", " +
            "componentId=" + this.componentId + ", " +
            "sessionId=" + this.sessionId + ", " +
            "meetingId=" + this.meetingId + ", " +
            "placeId=" + this.placeId + ", " +
            "timeStart=" + this.timeStart + ", " +
            "timeEnd=" + this.timeEnd + ", " +
            "customPlaceName=" + this.customPlaceName + ", " +
            "type=" + this.type + ")";
    }
}
