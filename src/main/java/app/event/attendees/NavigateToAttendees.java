/*
 * Profile UI model that carries an event id and a user tag id to filter attendees by. It is a
 * value type, so equality, hash and string form all use both ints.
 */
package app.event.attendees;

public final class NavigateToAttendees extends com.quaderel.app.ui.global.profile.myprofile.MyProfileUIModel {

    public final int currentEventId;
    public final int userTagIdToFilter;

    public NavigateToAttendees(int currentEventId, int userTagIdToFilter) {
        this.currentEventId = currentEventId;
        this.userTagIdToFilter = userTagIdToFilter;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NavigateToAttendees)) return false;

        NavigateToAttendees that = (NavigateToAttendees) o;

        return currentEventId == that.currentEventId
                && userTagIdToFilter == that.userTagIdToFilter;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash: for ids 5 and 7 the result is 31*5+7 = 162, so swapped ids
        // usually hash differently.
        int result = currentEventId;
        result = 31 * result + userTagIdToFilter;
        return result;
    }

    @Override
    public String toString() {
        return "NavigateToAttendees(currentEventId=" + currentEventId
                + ", userTagIdToFilter=" + userTagIdToFilter + ')';
    }
}
