/*
 * Event value holding the id of a prepared event. Two instances are equal when their ids match,
 * and the hash is the id itself.
 */
package app.observers;

import androidx.annotation.NonNull;

public final class EventPrepared extends MainEvent {
    public final int eventId;

    public EventPrepared(int eventId) {
        this.eventId = eventId;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventPrepared)) {
            return false;
        }
        EventPrepared eventPrepared = (EventPrepared) other;
        if(!(this.eventId == eventPrepared.eventId))
            return false;

        return true;
    }

    public final int hashCode() {
        // The hash is the id unchanged, so eventId 7 hashes to 7, consistent with equals.
        return this.eventId;
    }

    @NonNull
    public final String toString() {
        StringBuilder sb = new StringBuilder("EventPrepared(eventId=");
        sb.append(this.eventId);
        sb.append(')');
        return sb.toString();
    }
}
