/*
 * Pairs a user and that user's details with a flag telling whether the user is a friend, as an
 * immutable value whose equality and hash cover both parts.
 */
package app.db.user;

public final class FullUserWithIsFriendDB {

    public final UserWithUserDetailsDB userWithUserDetails;
    public final boolean isFriend;

    public FullUserWithIsFriendDB(final UserWithUserDetailsDB userWithUserDetails, final boolean isFriend) {
        this.userWithUserDetails = userWithUserDetails;
        this.isFriend = isFriend;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof FullUserWithIsFriendDB)) return false;

        final FullUserWithIsFriendDB that = (FullUserWithIsFriendDB) o;

        // Delegates to UserWithUserDetailsDB.equals, which in turn compares the user and its
        // details field by field.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.userWithUserDetails, that.userWithUserDetails))
            return false;
        return this.isFriend == that.isFriend;
    }

    @Override
    public int hashCode() {
        int result = userWithUserDetails.hashCode();
        // The flag adds 1 to the hash when true and 0 when false.
        result = 31 * result + (isFriend ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FullUserWithIsFriendDB(" +
                "userWithUserDetails=" + userWithUserDetails +
                ", isFriend=" + isFriend +
                ')';
    }
}
