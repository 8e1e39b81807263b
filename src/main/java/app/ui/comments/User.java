/*
 * Event wrapping a user model that may be null; equality, the hash and the string form all accept
 * null.
 */
package app.ui.comments;

import com.quaderel.domain.user.UserDomainModel;

import kotlin.jvm.internal.Intrinsics;

public final class User extends DiscussionEvent {

    public final UserDomainModel user;

    public User(UserDomainModel user) {
        this.user = user;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof User)) {
            return false;
        }
        User user = (User) obj;
        if (!Intrinsics.areEqual(this.user, user.user)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null user hashes to 0, so two User events with no user are equal and share a hash.
        return this.user == null ? 0 : this.user.hashCode();
    }

    @Override
    public String toString() {
        return "User(user=" + this.user + ")";
    }
}
