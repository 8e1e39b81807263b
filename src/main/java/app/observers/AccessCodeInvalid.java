/*
 * Event value holding the id of an event whose access code was rejected. Two instances are equal
 * exactly when their ids match.
 */
package app.observers;

import androidx.annotation.NonNull;

public final class AccessCodeInvalid extends MainEvent {
    public final int eventId;

    public AccessCodeInvalid(int eventId) {
        this.eventId = eventId;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccessCodeInvalid)) {
            return false;
        }
        AccessCodeInvalid accessCodeInvalid = (AccessCodeInvalid) other;
        if(!(this.eventId == accessCodeInvalid.eventId))
            return false;

        return true;
    }

    public final int hashCode() {
        // The id is its own hash, so 42 hashes to 42, which keeps hashCode consistent with equals.
        return this.eventId;
    }

    @NonNull
    public final String toString() {
        StringBuilder sb = new StringBuilder("AccessCodeInvalid(eventId=");
        sb.append(this.eventId);
        sb.append(')');
        return sb.toString();
    }
}
