/*
 * Value-style event carrying whether all friends are loaded and the id of the last friend
 * received, with equality and hashing based on both fields.
 */
package friends;

import helpers.ViewInflater;

import kotlin.jvm.internal.Intrinsics;

public final class MoreFriendsLoaded extends FriendsEvent {
    /**
     * FriendsViewModel sets this to the inverse of the page's hasMoreItems.
     */
    public final boolean hasLoadedAllItems;
    public final String lastFriendId;

    public MoreFriendsLoaded(boolean hasLoadedAllItems, String lastFriendId) {
        this.hasLoadedAllItems = hasLoadedAllItems;
        this.lastFriendId = lastFriendId;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // The hash is flag*31 plus the id's hash, or plus 0 for a null id. For example, (true,
        // null) gives 31 and (false, null) gives 0.
        int base = (this.hasLoadedAllItems ? 1 : 0) * 31;
        String str = this.lastFriendId;
        if (str != null) {
            i = str.hashCode();
        }
        return base + i;
    }

    @Override
    public final String toString() {
        return ViewInflater.appendAndFinish(new StringBuilder("MoreFriendsLoaded(hasLoadedAllItems=").append(this.hasLoadedAllItems).append(", lastFriendId="), this.lastFriendId, ')');
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MoreFriendsLoaded)) {
            return false;
        }
        MoreFriendsLoaded moreFriendsLoaded = (MoreFriendsLoaded) other;
        // Two events are equal when both fields match, and areEqual treats two null ids as equal.
        return this.hasLoadedAllItems == moreFriendsLoaded.hasLoadedAllItems && Intrinsics.areEqual(this.lastFriendId, moreFriendsLoaded.lastFriendId);
    }
}
