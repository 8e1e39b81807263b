/*
 * Holds ten final values for creating a meeting: event and component ids, a target user id, an
 * optional session id, start and end times, a message, an optional place id and custom place name,
 * and a PelraVanType. Equality compares every field, hashCode combines them with factor 31 in
 * declaration order, and toString lists them. Equal instances therefore yield equal hashes.
 */
package app.pelravan.request;

import com.quaderel.domain.pelravan.model.PelraVanType;

import kotlin.jvm.internal.Intrinsics;

public final class CreatePelraVanMeetingDomainBody {
    public final int eventId;
    public final int componentId;
    /**
     * Compared with Intrinsics.areEqual in equals; hashCode calls its hashCode without a null
     * branch.
     */
    public final String toUserId;
    public final Integer sessionId;
    public final String timeStart;
    public final String timeEnd;
    public final String message;
    public final Integer placeId;
    public final String customPlaceName;
    /**
     * The only argument the constructor checks for null.
     */
    public final PelraVanType type;

    public CreatePelraVanMeetingDomainBody(
        int eventId,
        int componentId,
        String toUserId,
        Integer sessionId,
        String timeStart,
        String timeEnd,
        String message,
        Integer placeId,
        String customPlaceName,
        PelraVanType type
    ) {
        // Throws on a null type; toUserId and the other references are stored without a check.
        Intrinsics.checkNotNullParameter(type, "type");
        this.eventId = eventId;
        this.componentId = componentId;
        this.toUserId = toUserId;
        this.sessionId = sessionId;
        this.timeStart = timeStart;
        this.timeEnd = timeEnd;
        this.message = message;
        this.placeId = placeId;
        this.customPlaceName = customPlaceName;
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, so equals(null) is false.
        if (!(other instanceof CreatePelraVanMeetingDomainBody)) {
            return false;
        }
        CreatePelraVanMeetingDomainBody createPelraVanMeetingDomainBody = (CreatePelraVanMeetingDomainBody) other;
        // Checks run in declaration order and stop at the first mismatch; reference fields go
        // through Intrinsics.areEqual, where null equals null.
        if (this.eventId != createPelraVanMeetingDomainBody.eventId) {
            return false;
        }
        if (this.componentId != createPelraVanMeetingDomainBody.componentId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.toUserId, createPelraVanMeetingDomainBody.toUserId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessionId, createPelraVanMeetingDomainBody.sessionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeStart, createPelraVanMeetingDomainBody.timeStart)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeEnd, createPelraVanMeetingDomainBody.timeEnd)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, createPelraVanMeetingDomainBody.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.placeId, createPelraVanMeetingDomainBody.placeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customPlaceName, createPelraVanMeetingDomainBody.customPlaceName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, createPelraVanMeetingDomainBody.type)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With eventId 4 and componentId 7, the first two steps give 4*31 + 7 = 131; toUserId's
        // hash is added next.
        int hash = Integer.hashCode(eventId);
        hash = (hash * 31) + Integer.hashCode(componentId);
        hash = (hash * 31) + toUserId.hashCode();
        hash = (hash * 31) + (sessionId == null ? 0 : sessionId.hashCode());
        // From here on, every field except type adds 0 when null, matching the null-tolerant
        // equals.
        hash = (hash * 31) + (timeStart == null ? 0 : timeStart.hashCode());
        hash = (hash * 31) + (timeEnd == null ? 0 : timeEnd.hashCode());
        hash = (hash * 31) + (message == null ? 0 : message.hashCode());
        hash = (hash * 31) + (placeId == null ? 0 : placeId.hashCode());
        hash = (hash * 31) + (customPlaceName == null ? 0 : customPlaceName.hashCode());
        return (hash * 31) + type.hashCode();
    }

    @Override
    public final String toString() {
        // Null fields appear as the text null.
        return "CreatePelraVanMeetingDomainBody(" +
            "eventId=" + this.eventId + ", " +
            "componentId=" + this.componentId + ", " +
            "toUserId=" + this.toUserId + ", " +
            "sessionId=" + this.sessionId + ", " +
            "timeStart=" + this.timeStart + ", " +
            "timeEnd=" + this.timeEnd + ", " +
            "message=" + this.message + ", " +
            "placeId=" + this.placeId + ", " +
            "customPlaceName=" + this.customPlaceName + ", " +
            "type=" + this.type + ")";
    }
}
