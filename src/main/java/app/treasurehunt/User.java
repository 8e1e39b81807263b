/*
 * Treasure hunt item that wraps one user. It requires a non-null user, and its equality, hash and
 * text come from that user.
 */
package app.treasurehunt;

import com.quaderel.domain.user.UserDomainModel;

import kotlin.jvm.internal.Intrinsics;

public final class User extends TreasureHuntItem {
    public final UserDomainModel user;

    public User(UserDomainModel user) {
        // A null user fails here, so hashCode and toString can use the field without checking for
        // null.
        Intrinsics.checkNotNullParameter(user, "user");
        this.user = user;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof User)) {
            return false;
        }
        User that = (User) other;
        // Equality follows the user model's own equals.
        return Intrinsics.areEqual(user, that.user);
    }

    @Override
    public final int hashCode() {
        return user.hashCode();
    }

    @Override
    public final String toString() {
        return "User(user=" + user + ")";
    }
}
