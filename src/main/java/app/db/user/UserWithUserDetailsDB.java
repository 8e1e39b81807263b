/*
 * Pairs a required UserDB with an optional UserDetailsDB, and compares and hashes both.
 */
package app.db.user;

public final class UserWithUserDetailsDB {

    public final UserDB user;

    public final UserDetailsDB userDetails;

    public UserWithUserDetailsDB(final UserDB user, final UserDetailsDB userDetails) {
        // Only user is checked; userDetails may be null, and both equals and hashCode handle that
        // case.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(user, "user");
        this.user = user;
        this.userDetails = userDetails;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof UserWithUserDetailsDB)) return false;

        final UserWithUserDetailsDB that = (UserWithUserDetailsDB) o;

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.user, that.user)) return false;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.userDetails, that.userDetails);
    }

    @Override
    public int hashCode() {
        int result = user.hashCode();
        // A null userDetails adds 0, consistent with areEqual treating two nulls as equal.
        result = 31 * result + (userDetails == null ? 0 : userDetails.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "UserWithUserDetailsDB(" +
                "user=" + user +
                ", userDetails=" + userDetails +
                ')';
    }
}
