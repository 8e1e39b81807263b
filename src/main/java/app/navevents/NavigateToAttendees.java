/*
 * Navigation event carrying an event id and a user tag id to filter by, with value equality over
 * both ints.
 */
package app.navevents;

import app.bralavo.HashUtils;

public final class NavigateToAttendees extends NavEvent {
    public final int currentEventId;
    public final int userTagIdToFilter;

    public NavigateToAttendees(int currentEventId, int userTagIdToFilter) {
        this.currentEventId = currentEventId;
        this.userTagIdToFilter = userTagIdToFilter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToAttendees)) {
            return false;
        }
        NavigateToAttendees navigateToAttendees = (NavigateToAttendees) obj;
        // Both ids must match, and the first mismatch returns false.
        if (this.currentEventId != navigateToAttendees.currentEventId) {
            return false;
        }
        if (this.userTagIdToFilter == navigateToAttendees.userTagIdToFilter) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the ids as currentEventId * 31 + userTagIdToFilter, with int wraparound on
        // overflow. Ids 5 and 3 give 158, while 3 and 5 give 98, so swapping the ids changes the
        // hash.
        return (this.currentEventId * 31) + this.userTagIdToFilter;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NavigateToAttendees(currentEventId=");
        sb.append(this.currentEventId);
        sb.append(", userTagIdToFilter=");
        return HashUtils.finishWithInt(sb, this.userTagIdToFilter, ')');
    }
}
