/*
 * Event value holding the id of an event whose access code was accepted. Equality and hash depend
 * only on that id.
 */
package app.observers;

import androidx.annotation.NonNull;

public final class AccessCodeValid extends MainEvent {
    public final int eventId;

    public AccessCodeValid(int eventId) {
        this.eventId = eventId;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccessCodeValid)) {
            return false;
        }
        AccessCodeValid accessCodeValid = (AccessCodeValid) other;
        if(!(this.eventId == accessCodeValid.eventId))
            return false;

        return true;
    }

    public final int hashCode() {
        // Returning the id directly means equal ids always give equal hashes, as equals requires.
        return this.eventId;
    }

    @NonNull
    public final String toString() {
        StringBuilder sb = new StringBuilder("AccessCodeValid(eventId=");
        sb.append(this.eventId);
        sb.append(')');
        return sb.toString();
    }
}
