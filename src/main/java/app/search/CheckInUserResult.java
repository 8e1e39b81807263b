/*
 * Search list entry for a user at check-in. Equality, hash and text form all come from the wrapped
 * user.
 */
package app.search;

import com.quaderel.domain.user.UserDomainModel;

import kotlin.jvm.internal.Intrinsics;

public final class CheckInUserResult
extends ListItem {
    public final UserDomainModel user;

    public CheckInUserResult(UserDomainModel userDomainModel) {
        // The user must be non-null, so a null fails here instead of later in hashCode or
        // toString.
        Intrinsics.checkNotNullParameter(userDomainModel, "user");
        this.user = userDomainModel;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CheckInUserResult)) {
            return false;
        }
        CheckInUserResult other = (CheckInUserResult) object;
        if (!Intrinsics.areEqual(this.user, other.user)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.user.hashCode();
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("CheckInUserResult(user=");
        stringBuilder.append(this.user);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
