/*
 * Groups a thread, its threadUser and one comment that carries its own user as a single immutable
 * value. The comment part may be null: hashCode then adds 0, and equals compares it through
 * Intrinsics.areEqual, so two bundles that have no comment and are otherwise equal are equal.
 * thread and threadUser enter both equals and hashCode before the comment does.
 */
package app.bralavo.model;

import app.db.user.UserDB;
import kotlin.jvm.internal.Intrinsics;

public final class BralaVoThreadWithUserAndComment {

    public BralaVoThreadWithUserAndComment(
            BralaVoThread _thread,
            UserDB _threadUser,
            BralaVoCommentWithUser _comment)
    {
       thread = _thread;
       threadUser = _threadUser;
       comment = _comment;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (!(o instanceof BralaVoThreadWithUserAndComment)) return false;

        BralaVoThreadWithUserAndComment other = (BralaVoThreadWithUserAndComment) o;

        if (!Intrinsics.areEqual(this.thread, other.thread)) {
            return false;
        } else if (!Intrinsics.areEqual(this.threadUser, other.threadUser)) {
            return false;
        }

        return Intrinsics.areEqual(this.comment, other.comment);
    }

    @Override
    public int hashCode() {

        int result = thread.hashCode();

        result = (result * 31) + threadUser.hashCode();
        return (result * 31) + (comment != null ? comment.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "BralaVoThreadWithUserAndCommentDB(thread=" + thread +
                ", threadUser=" + threadUser + ", comment=" + comment + ')';
    }

    public final BralaVoThread thread;

    public final UserDB threadUser;

    public final BralaVoCommentWithUser comment;

}
