/*
 * Pairs one photo with its user record; the constructor requires both to be non-null, and equality
 * and hashing cover the two together.
 */
package privario;

import kotlin.jvm.internal.Intrinsics;
import app.db.user.UserDB;

public final class PrivaRioPhotoWithUser {
    public final PrivaRioPhoto photo;
    public final UserDB user;

    public PrivaRioPhotoWithUser(final PrivaRioPhoto photo, final UserDB user) {
        Intrinsics.checkNotNullParameter(photo, "photo");
        Intrinsics.checkNotNullParameter(user, "user");
        this.photo = photo;
        this.user = user;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof PrivaRioPhotoWithUser)) return false;
        final PrivaRioPhotoWithUser p = (PrivaRioPhotoWithUser) other;
        if (!Intrinsics.areEqual(this.photo, p.photo)) {
            return false;
        }
        return Intrinsics.areEqual(this.user, p.user);
    }

    @Override
    public final int hashCode() {
        // The photo hash is multiplied by 31 and the user hash added, covering the same two fields
        // that equals compares.
        return this.user.hashCode() + this.photo.hashCode() * 31;
    }

    @Override
    public final String toString() {
        // The label reads PrivaRioPhotoWithUserDB, which is not the class name.
        return "PrivaRioPhotoWithUserDB(photo=" + this.photo + ", user=" + this.user + ")";
    }

}
