/*
 * Bundles a thread, its author, its last comment and that comment's author into one immutable
 * value. comment and commentUser can be null: hashCode substitutes 0 for them, and equals compares
 * them through Intrinsics.areEqual, which treats two nulls as equal. thread and threadUser, by
 * contrast, are hashed directly. equals compares all four parts in declaration order and stops at
 * the first mismatch.
 */
package app.bralavo.model;

import app.db.user.UserDB;
import kotlin.jvm.internal.Intrinsics;

public final class BralaVoThreadWithLastCommentAndUsers {

    public BralaVoThreadWithLastCommentAndUsers(
            BralaVoThread _thread,
            UserDB _threadUser,
            BralaVoComment _comment,
            UserDB _commendUser)
    {
        thread = _thread;
        threadUser = _threadUser;
        comment = _comment;
        // The parameter _commendUser is stored in the field commentUser, which is the field
        // equals, hashCode and toString read.
        commentUser = _commendUser;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (!(o instanceof BralaVoThreadWithLastCommentAndUsers)) return false;

        BralaVoThreadWithLastCommentAndUsers other = (BralaVoThreadWithLastCommentAndUsers) o;


        if (!Intrinsics.areEqual(this.thread, other.thread)) {
            return false;
        } else if (!Intrinsics.areEqual(this.threadUser, other.threadUser)) {
            return false;
        } else if (!Intrinsics.areEqual(this.comment, other.comment)) {
            return false;
        }

        return Intrinsics.areEqual(this.commentUser, other.commentUser);
    }

    @Override
    public int hashCode() {

        int result = thread.hashCode();

        result = (result * 31) + threadUser.hashCode();
        result = (result * 31) + (comment != null ? comment.hashCode() : 0);

        return (result * 31) + (commentUser != null ? commentUser.hashCode() : 0);
    }

    @Override
    public String toString() {

        StringBuilder result = new StringBuilder();

        result.append("BralaVoThreadWithLastCommentAndUsers(")
                .append("thread=")
                .append(thread)
                .append(", threadUser=")
                .append(threadUser)
                .append(", comment=")
                .append(comment)
                .append(", commentUser=")
                .append(commentUser)
                .append(')');

        return result.toString();
    }

    public final BralaVoThread thread;

    public final UserDB threadUser;

    public final BralaVoComment comment;

    public final UserDB commentUser;

}
