/*
 * Immutable pairing of one friend invitation with a list of users. Equality and hashing cover both
 * the invitation and the list. The invitation is null-checked on construction and the list is
 * stored as given.
 */
package app.friends;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import textutil.ViewInflater;

public final /* data */ class FriendInvitationWithUserDb {

    public final FriendInvitationDb friendInvitation;

    /**
     * Compared with List.equals, so two holders with the same users in a different order are not
     * equal.
     */
    public final List user;

    public FriendInvitationWithUserDb(FriendInvitationDb friendInvitationDb, ArrayList list) {
        Intrinsics.checkNotNullParameter(friendInvitationDb, "friendInvitation");
        this.friendInvitation = friendInvitationDb;
        this.user = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FriendInvitationWithUserDb)) {
            return false;
        }
        FriendInvitationWithUserDb friendInvitationWithUserDb = (FriendInvitationWithUserDb) obj;
        if (!Intrinsics.areEqual(this.friendInvitation, friendInvitationWithUserDb.friendInvitation) || !Intrinsics.areEqual(this.user, friendInvitationWithUserDb.user)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 31 times the invitation hash plus the list hash; the list hash depends on element order
        // and element hashes.
        return this.user.hashCode() + (this.friendInvitation.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Text form embeds the invitation's own toString, e.g.
        // FriendInvitationWithUserDB(friendInvitation=FriendInvitationDB(...), user=[...]).
        return ViewInflater.appendValueAndClose(new StringBuilder("FriendInvitationWithUserDB(friendInvitation=").append(this.friendInvitation).append(", user="), this.user, ')');
    }
}
