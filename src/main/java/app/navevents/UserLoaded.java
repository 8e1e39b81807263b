/*
 * Navigation event carrying a loaded user and a flag for the current user's own profile.
 * CallbackAdapter's apply casts its id 12 result to this type.
 */
package app.navevents;

import com.quaderel.domain.user.UserDomainModel;

import kotlin.jvm.internal.Intrinsics;
import app.bralavo.HashUtils;

public final class UserLoaded extends NavEvent {
    public final boolean isMyProfile;
    public final UserDomainModel user;

    public UserLoaded(UserDomainModel userDomainModel, boolean isMyProfile) {
        // A null user is rejected here, so equals and hashCode can rely on it.
        Intrinsics.checkNotNullParameter(userDomainModel, "user");
        this.user = userDomainModel;
        this.isMyProfile = isMyProfile;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserLoaded)) {
            return false;
        }
        UserLoaded userLoaded = (UserLoaded) obj;
        if (!Intrinsics.areEqual(this.user, userLoaded.user)) {
            return false;
        }
        if (this.isMyProfile == userLoaded.isMyProfile) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the flag in as 1 or 0 after the user's hash times 31. A user hash of 10 gives 311
        // for true and 310 for false.
        int hashCode = this.user.hashCode() * 31;
        return hashCode + (this.isMyProfile ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UserLoaded(user=");
        sb.append(this.user);
        sb.append(", isMyProfile=");
        return HashUtils.finishWithBoolean(sb, this.isMyProfile, ')');
    }
}
