/*
 * Holds three optional navigation arguments, a deep link and two ids, and rebuilds them from a
 * Bundle. equals, hashCode and toString cover all three fields.
 */
package app.friends2;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.navigation.NavArgs;

import qr.b_2;

public final class FriendsFragmentArgs implements NavArgs {

    public final String deepLink;
    public final int invitationId;
    public final int friendId;

    public FriendsFragmentArgs(
            String deepLink,
            int invitationId,
            int friendId
    ) {
        this.deepLink = deepLink;
        this.invitationId = invitationId;
        this.friendId = friendId;
    }

    @NonNull
    public static final FriendsFragmentArgs fromBundle(
            @NonNull Bundle bundle
    ) {
        // The class loader is set before any read, so the bundle unpacks its contents with this
        // class's loader.
        bundle.setClassLoader(FriendsFragmentArgs.class
                .getClassLoader());
        String deepLink;
        int invitationId;
        // Every key is optional: a missing deep_link gives null and a missing id gives -1. A
        // stored -1 therefore reads the same as an absent key.
        if (bundle.containsKey("deep_link")) {
            deepLink = bundle.getString("deep_link");
        } else {
            deepLink = null;
        }

        if (bundle.containsKey("invitation_id")) {
            invitationId = bundle.getInt("invitation_id");
        } else {
            invitationId = -1;
        }

        int friendId;
        if (bundle.containsKey("friend_id")) {
            friendId = bundle.getInt("friend_id");
        } else {
            friendId = -1;
        }

        return new FriendsFragmentArgs(deepLink, invitationId, friendId);
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        // The deep link is checked first, then the two ids, and the first difference decides the
        // result.
        if (this == other) {
            return true;
        } else if (!(other instanceof FriendsFragmentArgs)) {
            return false;
        } else {
            FriendsFragmentArgs that = (FriendsFragmentArgs) other;
            if (!b_2.b(this.deepLink, that.deepLink)) {
                return false;
            } else if (this.invitationId != that.invitationId) {
                return false;
            } else {
                return this.friendId == that.friendId;
            }
        }
    }

    @Override
    public final int hashCode() {
        String deepLink = this.deepLink;
        // A null deep link counts as 0. Example: deepLink null, invitationId 5 and friendId 7 give
        // 31*0+5 = 5, then 31*5+7 = 162.
        int result = deepLink != null ? deepLink.hashCode() : 0;
        result = 31 * result + this.invitationId;
        result = 31 * result + this.friendId;
        return result;
    }

    @NonNull
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Example output for an empty bundle: FriendsFragmentArgs(deepLink=null, invitationId=-1,
        // friendId=-1).
        sb.append("FriendsFragmentArgs(deepLink=")
                .append(this.deepLink)
                .append(", invitationId=")
                .append(this.invitationId)
                .append(", friendId=")
                .append(this.friendId)
                .append(')');
        return sb.toString();
    }
}
