/*
 * Immutable key pairing a user id with an event id, compared and hashed on both.
 */
package storage.keys;

import kotlin.jvm.internal.Intrinsics;

public final class EventUserJoinDB {
    public final String userId;
    public final int eventId;

    public EventUserJoinDB(String userId, int eventId) {
        // userId must be non-null, which hashCode relies on.
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.userId = userId;
        this.eventId = eventId;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EventUserJoinDB)) return false;
        EventUserJoinDB o = (EventUserJoinDB) other;
        if (!Intrinsics.areEqual(this.userId, o.userId)) return false;
        if (this.eventId != o.eventId) return false;
        return true;
    }

    public final int hashCode() {
        // Combines with multiplier 31: userId "b" (hash 98) and eventId 3 give 98*31+3 = 3041;
        // large values wrap in int arithmetic.
        return ((this.userId.hashCode() * 31) + this.eventId);
    }

    public final String toString() {
        return new StringBuilder().append("EventUserJoinDB(userId=").append(this.userId).append(", eventId=").append(this.eventId).append(')').toString();
    }
}
