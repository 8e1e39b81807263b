/*
 * Immutable value pairing an event id with a uuid string, with equality, hash and text built from
 * both fields. The constructor stores the uuid without a null check.
 */
package domain.coupon;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class RedeemBelraRixDomainBody {
    public final int eventId;
    @NotNull
    public final String belraRixUuid;

    public RedeemBelraRixDomainBody(int eventId, @NotNull String belraRixUuid) {
        super();
        this.eventId = eventId;
        this.belraRixUuid = belraRixUuid;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RedeemBelraRixDomainBody)) {
            return false;
        } else {
            RedeemBelraRixDomainBody that = (RedeemBelraRixDomainBody) other;
            if (this.eventId != that.eventId) {
                return false;
            } else {
                // The int ids are compared first; Intrinsics.areEqual then compares the strings by
                // equals and is null-safe.
                return Intrinsics.areEqual(this.belraRixUuid, that.belraRixUuid);
            }
        }
    }

    public int hashCode() {
        // With eventId 3 the hash is 93 plus the uuid's string hash, with int overflow wrapping
        // silently.
        int result = this.eventId * 31;
        return result + this.belraRixUuid.hashCode();
    }

    @NotNull
    public String toString() {
        return "RedeemBelraRixDomainBody(eventId=" + this.eventId + ", belraRixUuid=" + this.belraRixUuid + ')';
    }
}
