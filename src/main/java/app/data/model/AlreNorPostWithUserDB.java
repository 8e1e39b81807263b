/*
 * Pairs a post with the user who wrote it; the post is required and the user may be null. equals
 * compares both parts by value and hashCode combines them, so two pairings match only when both
 * post and user match.
 */
package app.data.model;

import app.db.user.UserDB;
import kotlin.jvm.internal.Intrinsics;

public final class AlreNorPostWithUserDB {
    public final AlreNorPostDB alreNorPost;
    public final UserDB user;

    /**
     * A null alreNorPost is rejected here; a null userDB is accepted.
     */
    public AlreNorPostWithUserDB(AlreNorPostDB alreNorPost, UserDB userDB) {
        Intrinsics.checkNotNullParameter(alreNorPost, "alreNorPost");
        this.alreNorPost = alreNorPost;
        this.user = userDB;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlreNorPostWithUserDB)) {
            return false;
        }
        AlreNorPostWithUserDB alreNorPostWithUserDB = (AlreNorPostWithUserDB) other;
        if (Intrinsics.areEqual(this.alreNorPost, alreNorPostWithUserDB.alreNorPost) && Intrinsics.areEqual(this.user, alreNorPostWithUserDB.user)) {
            return true;
        }
        return false;
    }

    /**
     * A missing user adds 0, so a pairing with no user hashes to alreNorPost.hashCode() * 31.
     */
    @Override
    public final int hashCode() {
        int hash = this.alreNorPost.hashCode() * 31;
        UserDB userDB = this.user;
        return hash + (userDB == null ? 0 : userDB.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AlreNorPostWithUserDB(alreNorPost=");
        sb.append(this.alreNorPost);
        sb.append(", user=");
        sb.append(this.user);
        sb.append(')');
        return sb.toString();
    }
}
