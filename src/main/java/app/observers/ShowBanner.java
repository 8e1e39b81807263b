/*
 * Event value holding the id of the event whose banner should be shown. Two instances are equal
 * exactly when their ids match.
 */
package app.observers;

import androidx.annotation.NonNull;

public final class ShowBanner extends MainEvent {
    public final int eventId;

    public ShowBanner(int eventId) {
        this.eventId = eventId;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowBanner)) {
            return false;
        }
        ShowBanner showBanner = (ShowBanner) other;
        if(!(this.eventId == showBanner.eventId))
            return false;

        return true;
    }

    public final int hashCode() {
        // The id doubles as the hash, so equal ids always hash alike.
        return this.eventId;
    }

    @NonNull
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShowBanner(eventId=");
        sb.append(this.eventId);
        sb.append(')');
        return sb.toString();
    }
}
