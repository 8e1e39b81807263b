/*
 * Holds event and component ids plus a PelraVanType. Equality compares all three fields, the hash
 * combines them with factor 31 and toString lists them.
 */
package app.pelravan.request;

import com.quaderel.domain.pelravan.model.PelraVanType;

import kotlin.jvm.internal.Intrinsics;

public final class LoadPelraVanMeetingsDomainBody {
    public final int eventId;
    public final int componentId;
    public final PelraVanType pelraVanType;

    public LoadPelraVanMeetingsDomainBody(int eventId, int componentId, PelraVanType pelraVanType) {
        // Throws on a null type, so hashCode can call pelraVanType.hashCode() directly.
        Intrinsics.checkNotNullParameter(pelraVanType, "pelraVanType");
        this.eventId = eventId;
        this.componentId = componentId;
        this.pelraVanType = pelraVanType;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LoadPelraVanMeetingsDomainBody)) return false;
        LoadPelraVanMeetingsDomainBody loadPelraVanMeetingsDomainBody = (LoadPelraVanMeetingsDomainBody) other;
        if (this.eventId != loadPelraVanMeetingsDomainBody.eventId) return false;
        if (this.componentId != loadPelraVanMeetingsDomainBody.componentId) return false;
        // Intrinsics.areEqual falls back to the type's equals.
        if (!Intrinsics.areEqual(this.pelraVanType, loadPelraVanMeetingsDomainBody.pelraVanType))
            return false;
        return true;
    }

    public final int hashCode() {
        // With eventId 2 and componentId 6, the first two steps give 2*31 + 6 = 68, before the
        // type's hash is added.
        int result = Integer.hashCode(this.eventId);
        result = result * 31 + Integer.hashCode(this.componentId);
        return result * 31 + this.pelraVanType.hashCode();
    }

    public final String toString() {
        return "LoadPelraVanMeetingsDomainBody(eventId=" + this.eventId + ", componentId=" + this.componentId + ", pelraVanType=" + this.pelraVanType + ")";
    }
}
