/*
 * Immutable session attendance record of agenda session, event, action type, update time and an
 * optional user id, compared and hashed over all five fields.
 */
package storage.keys;

import kotlin.jvm.internal.Intrinsics;

public final class SessionAttendanceDB {
    public final int agendaSessionId;
    public final String actionType;
    public final int eventId;
    public final String updatedAt;
    public final String userId;

    /**
     * Parameter order (agendaSessionId, eventId, actionType, updatedAt, userId) differs from the
     * field order used by equals, hashCode and toString, so positional calls must follow this
     * list.
     */
    public SessionAttendanceDB(int agendaSessionId, int eventId, String actionType, String updatedAt, String userId) {
        // actionType and updatedAt must be non-null; userId alone may be null.
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");
        this.agendaSessionId = agendaSessionId;
        this.actionType = actionType;
        this.eventId = eventId;
        this.updatedAt = updatedAt;
        this.userId = userId;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SessionAttendanceDB)) return false;
        SessionAttendanceDB o = (SessionAttendanceDB) other;
        if (this.agendaSessionId != o.agendaSessionId) return false;
        if (!Intrinsics.areEqual(this.actionType, o.actionType)) return false;
        if (this.eventId != o.eventId) return false;
        if (!Intrinsics.areEqual(this.updatedAt, o.updatedAt)) return false;
        if (!Intrinsics.areEqual(this.userId, o.userId)) return false;
        return true;
    }

    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31; a null userId contributes 0
        // to the last term instead of failing.
        return (((((this.agendaSessionId * 31) + this.actionType.hashCode()) * 31 + this.eventId) * 31 + this.updatedAt.hashCode()) * 31 + (this.userId == null ? 0 : this.userId.hashCode()));
    }

    public final String toString() {
        return new StringBuilder().append("SessionAttendanceDB(agendaSessionId=").append(this.agendaSessionId).append(", actionType=").append(this.actionType).append(", eventId=").append(this.eventId).append(", updatedAt=").append(this.updatedAt).append(", userId=").append(this.userId).append(')').toString();
    }
}
