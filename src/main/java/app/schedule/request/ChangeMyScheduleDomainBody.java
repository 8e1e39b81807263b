/*
 * Holds a user id, an event id and a raw list of attendances, with equality, hash and string form
 * over all three.
 */
package app.schedule.request;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeMyScheduleDomainBody {
    public final String userId;
    public final int eventId;
    /**
     * Raw List: no element type is declared, so nothing here constrains what the elements are.
     */
    public final List attendances;

    public ChangeMyScheduleDomainBody(String userId, int eventId, List attendances) {
        // Only attendances is checked and throws on null; userId may be null.
        Intrinsics.checkNotNullParameter(attendances, "attendances");
        this.userId = userId;
        this.eventId = eventId;
        this.attendances = attendances;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof app.schedule.request.ChangeMyScheduleDomainBody)) return false;
        app.schedule.request.ChangeMyScheduleDomainBody changeMyScheduleDomainBody = (app.schedule.request.ChangeMyScheduleDomainBody) other;
        if (!Intrinsics.areEqual(this.userId, changeMyScheduleDomainBody.userId)) return false;
        if (this.eventId != changeMyScheduleDomainBody.eventId) return false;
        if (!Intrinsics.areEqual(this.attendances, changeMyScheduleDomainBody.attendances)) return false;
        return true;
    }

    public final int hashCode() {
        // A null userId contributes 0. With userId null, eventId 5 and an empty list: (0*31 +
        // 5)*31 + 1 = 156, since an empty List hashes to 1.
        int result = (this.userId == null ? 0 : this.userId.hashCode());
        result = (result * 31) + Integer.hashCode(this.eventId);
        return (result * 31) + this.attendances.hashCode();
    }

    public final String toString() {
        // A null userId prints as the text null.
        return "ChangeMyScheduleDomainBody(userId=" + this.userId + ", eventId=" + this.eventId + ", attendances=" + this.attendances + ")";
    }
}
