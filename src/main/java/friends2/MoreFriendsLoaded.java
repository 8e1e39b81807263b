/*
 * Value telling whether the friends list has no more pages and which friend came last, with
 * equality, hash and text all built from both fields.
 */
package friends2;

import ga.ViewInflater;

import kotlin.jvm.internal.Intrinsics;

public final class MoreFriendsLoaded extends FriendsState {
    public final boolean hasLoadedAllItems;
    /**
     * Id of the last user in the page, or null when the page had no users.
     */
    public final String lastFriendId;

    public MoreFriendsLoaded(boolean hasLoadedAllItems, String lastFriendId) {
        this.hasLoadedAllItems = hasLoadedAllItems;
        this.lastFriendId = lastFriendId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoreFriendsLoaded)) {
            return false;
        }
        MoreFriendsLoaded moreFriendsLoaded = (MoreFriendsLoaded) obj;
        if (this.hasLoadedAllItems != moreFriendsLoaded.hasLoadedAllItems) {
            return false;
        }
        // areEqual is null-safe, so two instances with the same flag and null ids are equal.
        if (!Intrinsics.areEqual(this.lastFriendId, moreFriendsLoaded.lastFriendId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        boolean loadedAll = this.hasLoadedAllItems;
        String str = this.lastFriendId;
        int flag = 1;
        if (!loadedAll) {
            // On this path flag becomes 0, so true hashes as 1 and false as 0; for example, (true,
            // null) gives 31 and (false, null) gives 0.
            flag = loadedAll ? 1 : 0;
        }
        return (flag * 31) + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MoreFriendsLoaded(hasLoadedAllItems=");
        builder.append(this.hasLoadedAllItems);
        builder.append(", lastFriendId=");
        return ViewInflater.appendAndBuild(builder, this.lastFriendId, ')');
    }
}
