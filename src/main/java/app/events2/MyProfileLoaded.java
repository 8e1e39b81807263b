/*
 * Action that wraps a loaded user model. Its equality, hash and text form depend only on that
 * user.
 */
package app.events2;

import com.quaderel.domain.user.UserDomainModel;

import kotlin.jvm.internal.Intrinsics;

public final class MyProfileLoaded extends BralaVoAction {

    public final UserDomainModel user;

    public MyProfileLoaded(UserDomainModel userDomainModel) {
        // A null user is rejected here, which is why hashCode can call user.hashCode() with no
        // null check.
        Intrinsics.checkNotNullParameter(userDomainModel, "user");
        this.user = userDomainModel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MyProfileLoaded)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.user, ((MyProfileLoaded) obj).user)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.user.hashCode();
    }

    @Override
    public final String toString() {
        return "MyProfileLoaded(user=" + this.user + ")";
    }
}
