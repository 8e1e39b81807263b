/*
 * Inbox list entry that wraps one UserDomainModel. Equality and the hash code come entirely from
 * the wrapped user.
 */
package app.click;

import com.quaderel.domain.user.UserDomainModel;

import kotlin.jvm.internal.Intrinsics;

public final class UserItem extends InboxItem {

    public final UserDomainModel user;

    public UserItem(UserDomainModel userDomainModel) {
        Intrinsics.checkNotNullParameter(userDomainModel, "user");
        this.user = userDomainModel;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality uses UserDomainModel.equals, so whether two entries match depends entirely on
        // that class.
        return (obj instanceof UserItem) && Intrinsics.areEqual(this.user, ((UserItem) obj).user);
    }

    public final int hashCode() {
        return this.user.hashCode();
    }

    public final String toString() {
        return "User(user=" + this.user + ")";
    }
}
