/*
 * Pairs a comment with its UserDB so the two travel together. equals and hashCode delegate to both
 * parts, so two pairs are equal only when both the comment and the user are equal. toString labels
 * its output BralaVoCommentWithUserDB.
 */
package app.bralavo.model;

import app.db.user.UserDB;
import kotlin.jvm.internal.Intrinsics;

public final class BralaVoCommentWithUser {

    public BralaVoCommentWithUser(
            BralaVoComment _comment,
            UserDB _user)
    {
        comment = _comment;
        user = _user;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BralaVoCommentWithUser)) return false;
        BralaVoCommentWithUser other = (BralaVoCommentWithUser) o;
        if (!Intrinsics.areEqual(this.comment, other.comment)) {
            return false;
        }

        return Intrinsics.areEqual(this.user, other.user);
    }

    @Override
    public int hashCode() {
        int result = comment.hashCode();
        return (result * 31) + user.hashCode();
    }

    @Override
    public String toString() {
        return "BralaVoCommentWithUserDB(comment=" + comment + ", user=" + user + ')';
    }

    public final BralaVoComment comment;

    public final UserDB user;

}
