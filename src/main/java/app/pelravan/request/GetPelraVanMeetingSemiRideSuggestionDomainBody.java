/*
 * Holds event and component ids, a target user id and the current EventDomainModel. It provides
 * field-by-field equality, a 31-based hash and a string form listing the same four fields.
 */
package app.pelravan.request;

import com.quaderel.domain.event.model.EventDomainModel;

import kotlin.jvm.internal.Intrinsics;

public final class GetPelraVanMeetingSemiRideSuggestionDomainBody {
    public final int eventId;
    public final int componentId;
    public final String toUserId;
    public final EventDomainModel currentEvent;

    public GetPelraVanMeetingSemiRideSuggestionDomainBody(
        int eventId,
        int componentId,
        String toUserId,
        EventDomainModel currentEvent
    ) {
        // Only toUserId is checked and throws on null; currentEvent is stored as given.
        Intrinsics.checkNotNullParameter(toUserId, "toUserId");
        this.eventId = eventId;
        this.componentId = componentId;
        this.toUserId = toUserId;
        this.currentEvent = currentEvent;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GetPelraVanMeetingSemiRideSuggestionDomainBody))
            return false;
        GetPelraVanMeetingSemiRideSuggestionDomainBody getPelraVanMeetingSemiRideSuggestionDomainBody = (GetPelraVanMeetingSemiRideSuggestionDomainBody) other;
        if (this.eventId != getPelraVanMeetingSemiRideSuggestionDomainBody.eventId)
            return false;
        if (this.componentId != getPelraVanMeetingSemiRideSuggestionDomainBody.componentId)
            return false;
        if (!Intrinsics.areEqual(this.toUserId, getPelraVanMeetingSemiRideSuggestionDomainBody.toUserId))
            return false;
        // Delegates to EventDomainModel's equals when both sides are non-null.
        if (!Intrinsics.areEqual(this.currentEvent, getPelraVanMeetingSemiRideSuggestionDomainBody.currentEvent))
            return false;
        return true;
    }

    public final int hashCode() {
        // With eventId 1 and componentId 3, the first two steps give 1*31 + 3 = 34.
        int result = Integer.hashCode(this.eventId);
        result = result * 31 + Integer.hashCode(this.componentId);
        result = result * 31 + this.toUserId.hashCode();
        // currentEvent's hashCode is called directly, with no null branch.
        return result * 31 + this.currentEvent.hashCode();
    }

    public final String toString() {
        // currentEvent prints through its own toString.
        return "GetPelraVanMeetingSemiRideSuggestionDomainBody(eventId=" + this.eventId + ", componentId=" + this.componentId + ", toUserId=" + this.toUserId + ", currentEvent=" + this.currentEvent + ")";
    }
}
