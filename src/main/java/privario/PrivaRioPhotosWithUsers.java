/*
 * Holds a list of photos and a list of users side by side, and compares two holders by both lists.
 */
package privario;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import views.ViewInflater;

public final class PrivaRioPhotosWithUsers {
    public final List photos;
    public final List users;

    /**
     * The lists are stored as passed, with no null check and no copy, so later changes to the
     * caller's lists show through.
     */
    public PrivaRioPhotosWithUsers(final ArrayList photos, final ArrayList users) {
        this.photos = photos;
        this.users = users;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof PrivaRioPhotosWithUsers)) return false;
        final PrivaRioPhotosWithUsers p = (PrivaRioPhotosWithUsers) other;
        if (!Intrinsics.areEqual(this.photos, p.photos)) {
            return false;
        }
        return Intrinsics.areEqual(this.users, p.users);
    }

    @Override
    public final int hashCode() {
        // List hashes depend on element order, so the same photos in a different order give a
        // different hash and also fail equals.
        return this.users.hashCode() + this.photos.hashCode() * 31;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("PrivaRioPhotosWithUsersDB(photos=");
        sb.append(this.photos);
        sb.append(", users=");
        return ViewInflater.closeToString(sb, this.users, ')');
    }

}
