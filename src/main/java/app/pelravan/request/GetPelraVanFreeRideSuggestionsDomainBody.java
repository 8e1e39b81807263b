/*
 * Holds two int ids and three strings: a start time, an end time and a target user id. Equality
 * compares all five fields in order, the hash combines them with factor 31 and the string form
 * lists them.
 */
package app.pelravan.request;

import kotlin.jvm.internal.Intrinsics;

public final class GetPelraVanFreeRideSuggestionsDomainBody {
    public final int eventId;
    public final int componentId;
    public final String startTime;
    public final String endTime;
    public final String toUserId;

    public GetPelraVanFreeRideSuggestionsDomainBody(
        int eventId,
        int componentId,
        String startTime,
        String endTime,
        String toUserId
    ) {
        // No argument is checked, so any of the three strings can be stored as null.
        this.eventId = eventId;
        this.componentId = componentId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.toUserId = toUserId;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        // instanceof also rejects null, so equals(null) is false.
        if (!(other instanceof GetPelraVanFreeRideSuggestionsDomainBody))
            return false;
        GetPelraVanFreeRideSuggestionsDomainBody getPelraVanFreeRideSuggestionsDomainBody = (GetPelraVanFreeRideSuggestionsDomainBody) other;
        if (this.eventId != getPelraVanFreeRideSuggestionsDomainBody.eventId)
            return false;
        if (this.componentId != getPelraVanFreeRideSuggestionsDomainBody.componentId)
            return false;
        // Intrinsics.areEqual compares the strings by content and treats two nulls as equal.
        if (!Intrinsics.areEqual(this.startTime, getPelraVanFreeRideSuggestionsDomainBody.startTime))
            return false;
        if (!Intrinsics.areEqual(this.endTime, getPelraVanFreeRideSuggestionsDomainBody.endTime))
            return false;
        if (!Intrinsics.areEqual(this.toUserId, getPelraVanFreeRideSuggestionsDomainBody.toUserId))
            return false;
        return true;
    }

    public final int hashCode() {
        // Unlike equals, the steps below call each string's hashCode with no null branch. With
        // eventId 2 and componentId 5, the first two steps give 2*31 + 5 = 67.
        int result = Integer.hashCode(this.eventId);
        result = result * 31 + Integer.hashCode(this.componentId);
        result = result * 31 + this.startTime.hashCode();
        result = result * 31 + this.endTime.hashCode();
        return result * 31 + this.toUserId.hashCode();
    }

    public final String toString() {
        // Null strings print as the text null.
        return "GetPelraVanFreeRideSuggestionsDomainBody(eventId=" + this.eventId + ", componentId=" + this.componentId + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ", toUserId=" + this.toUserId + ")";
    }
}
