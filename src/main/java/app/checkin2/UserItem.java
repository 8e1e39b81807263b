/*
 * Row model wrapping one non-null user for the check-in list, with equality and hash code taken
 * from the user alone.
 */
package app.checkin2;

import com.quaderel.domain.user.UserDomainModel;

import kotlin.jvm.internal.Intrinsics;

public final class UserItem extends CheckInItem {

    public final UserDomainModel user;

    public UserItem(UserDomainModel userDomainModel) {
        Intrinsics.checkNotNullParameter(userDomainModel, "user");
        this.user = userDomainModel;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserItem)) {
            return false;
        }
        return Intrinsics.areEqual(this.user, ((UserItem) obj).user);
    }

    @Override
    public int hashCode() {
        return this.user.hashCode();
    }

    @Override
    public String toString() {
        // The text starts with "User(" rather than the class name, for example User(user=...)
        // followed by the user's own toString.
        StringBuilder builder = new StringBuilder("User(user=");
        builder.append(this.user);
        builder.append(')');
        return builder.toString();
    }

}
