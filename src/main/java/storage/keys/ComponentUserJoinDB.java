/*
 * Immutable key pairing a user id with a component id, compared and hashed on both.
 */
package storage.keys;

import kotlin.jvm.internal.Intrinsics;

public final class ComponentUserJoinDB {
    public final String userId;
    public final int componentId;

    public ComponentUserJoinDB(String userId, int componentId) {
        // userId must be non-null, which hashCode relies on.
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.userId = userId;
        this.componentId = componentId;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ComponentUserJoinDB)) return false;
        ComponentUserJoinDB o = (ComponentUserJoinDB) other;
        if (!Intrinsics.areEqual(this.userId, o.userId)) return false;
        if (this.componentId != o.componentId) return false;
        return true;
    }

    public final int hashCode() {
        // Combines with multiplier 31: userId "a" (hash 97) and componentId 5 give 97*31+5 = 3012;
        // large values wrap in int arithmetic.
        return ((this.userId.hashCode() * 31) + this.componentId);
    }

    public final String toString() {
        return new StringBuilder().append("ComponentUserJoinDB(userId=").append(this.userId).append(", componentId=").append(this.componentId).append(')').toString();
    }
}
