/*
 * Value object for a user that may be null; two instances are equal when Intrinsics.areEqual finds
 * the users equal, including when both are null.
 */
package inbox;

import com.quaderel.domain.user.UserDomainModel;

import kotlin.jvm.internal.Intrinsics;

public final class UserState extends InboxItem {
    public final UserDomainModel user;

    public UserState(UserDomainModel userDomainModel) {
        this.user = userDomainModel;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserState)) {
            return false;
        }
        return Intrinsics.areEqual(this.user, ((UserState) obj).user);
    }

    public int hashCode() {
        UserDomainModel userDomainModel = this.user;
        // A missing user hashes to 0; otherwise the UserDomainModel's own hash is used.
        return userDomainModel == null ? 0 : userDomainModel.hashCode();
    }

    public String toString() {
        // String concatenation prints "null" for a missing user.
        return "User(user=" + this.user + ")";
    }
}
