/*
 * Event value holding the id of the event for which the tag picker should be shown. Equality and
 * hash depend only on that id.
 */
package app.observers;

import androidx.annotation.NonNull;

public final class ShowEventTagPicker extends MainEvent {
    public final int eventId;

    public ShowEventTagPicker(int eventId) {
        this.eventId = eventId;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowEventTagPicker)) {
            return false;
        }
        ShowEventTagPicker showEventTagPicker = (ShowEventTagPicker) other;
        if(!(this.eventId == showEventTagPicker.eventId))
            return false;

        return true;
    }

    public final int hashCode() {
        // The hash is the id unchanged, so id 3 hashes to 3, consistent with equals.
        return this.eventId;
    }

    @NonNull
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShowEventTagPicker(eventId=");
        sb.append(this.eventId);
        sb.append(')');
        return sb.toString();
    }
}
