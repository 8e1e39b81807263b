/*
 * Event holding a loaded UserDomainModel. Equality defers to the model's own equals through
 * Intrinsics.areEqual, and the hash defers to the model's hashCode.
 */
package app.observers;

import androidx.annotation.NonNull;

import com.quaderel.domain.user.UserDomainModel;

import kotlin.jvm.internal.Intrinsics;

public final class MyProfileLoaded extends MainEvent {
    public final UserDomainModel user;

    public MyProfileLoaded(UserDomainModel user) {
        this.user = user;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MyProfileLoaded)) {
            return false;
        }
        MyProfileLoaded myProfileLoaded = (MyProfileLoaded) other;
        // areEqual treats two null users as equal and otherwise calls the user's equals.
        if(!Intrinsics.areEqual(this.user, myProfileLoaded.user))
            return false;

        return true;
    }

    public final int hashCode() {
        return this.user.hashCode();
    }

    @NonNull
    public final String toString() {
        StringBuilder sb = new StringBuilder("MyProfileLoaded(user=");
        sb.append(this.user);
        sb.append(')');
        return sb.toString();
    }
}
