/*
 * Immutable pair of a non-null user id and a BannerPlacement type. Two instances are equal only
 * when both fields are equal, and the hash combines both fields. Only the user id is null-checked
 * on construction.
 */
package app.friends;

import kotlin.jvm.internal.Intrinsics;
import app.facebook.BannerPlacement;

public final /* data */ class FriendInvitationDb {

    public final String userId;
    public final BannerPlacement type;

    public FriendInvitationDb(String userId, BannerPlacement bannerPlacement) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.userId = userId;
        this.type = bannerPlacement;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FriendInvitationDb)) {
            return false;
        }
        FriendInvitationDb friendInvitationDb = (FriendInvitationDb) other;
        // Differs as soon as either field differs, so the same user with two types counts as two
        // invitations.
        if (!Intrinsics.areEqual(this.userId, friendInvitationDb.userId) || !Intrinsics.areEqual(this.type, friendInvitationDb.type)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as 31 times the userId hash plus the type hash; userId "a" (hash
        // 97) gives 3007 plus the type's hash.
        return this.type.hashCode() + (this.userId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "FriendInvitationDB(userId=" + this.userId + ", type=" + this.type + ")";
    }
}
