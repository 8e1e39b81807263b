/*
 * UI model published when the server rejects an access code, carrying the event id taken from that
 * failure; two instances are equal when their ids are equal, nulls included.
 */
package app.base.networkobserver;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AccessCodeInvalid extends NetworkUIModel {
    public final Integer eventId;

    public AccessCodeInvalid(Integer eventId) {
        this.eventId = eventId;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccessCodeInvalid)) {
            return false;
        }
        AccessCodeInvalid accessCodeInvalid = (AccessCodeInvalid) obj;
        return Objects.equals(this.eventId, accessCodeInvalid.eventId);
    }

    @Override
    public int hashCode() {
        Integer eventId = this.eventId;
        // A null id hashes to 0, which keeps hashCode consistent with equals, where two null ids
        // compare equal.
        if (eventId == null) {
            return 0;
        }
        return eventId.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        return "AccessCodeInvalid(eventId=" + this.eventId + ')';
    }
}
