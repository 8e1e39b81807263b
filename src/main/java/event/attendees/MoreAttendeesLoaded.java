/*
 * Action describing a finished page load: whether all items are now loaded, and the id of the last
 * attendee received, which may be null. equals, hashCode and toString cover both fields.
 */
package event.attendees;

import common.ViewInflater;

import kotlin.jvm.internal.Intrinsics;

public final class MoreAttendeesLoaded extends AttendeesAction {

    public final boolean hasLoadedAllItems;
    public final String lastAttendeeId;

    public MoreAttendeesLoaded(boolean hasLoadedAllItems, String lastAttendeeId) {
        this.hasLoadedAllItems = hasLoadedAllItems;
        this.lastAttendeeId = lastAttendeeId;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MoreAttendeesLoaded)) {
            return false;
        } else {
            MoreAttendeesLoaded p0 = (MoreAttendeesLoaded)other;
            if (this.hasLoadedAllItems != p0.hasLoadedAllItems) {
                return false;
            } else {
                return Intrinsics.areEqual(this.lastAttendeeId, p0.lastAttendeeId);
            }
        }
    }

    public final int hashCode() {
        // Example: hasLoadedAllItems true with a null id gives 1*31+0=31. false with a null id
        // gives 0.
        int result = (this.hasLoadedAllItems ? 1 : 0) * 31;
        String lastAttendeeId = this.lastAttendeeId;
        int lastAttendeeIdHash = 0;
        if (lastAttendeeId != null) {
            lastAttendeeIdHash = lastAttendeeId.hashCode();
        }

        return result + lastAttendeeIdHash;
    }

    public final String toString() {
        // The builder already holds the prefix and the flag when appendString receives the id and
        // the closing parenthesis.
        return ViewInflater.appendString(new StringBuilder("MoreAttendeesLoaded(hasLoadedAllItems=").append(this.hasLoadedAllItems)
                .append(", lastAttendeeId="), this.lastAttendeeId, ')');
    }
}
