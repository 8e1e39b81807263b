/*
 * Pairs a thread with its UserDB. equals and hashCode combine thread and then threadUser with
 * multiplier 31, so one pair equals another only when both the thread and the user are equal.
 * toString labels its output BralaVoThreadWithUserDB.
 */
package app.bralavo.model;

import app.db.user.UserDB;
import kotlin.jvm.internal.Intrinsics;

public final class BralaVoThreadWithUser {

    public BralaVoThreadWithUser(
            BralaVoThread _thread,
            UserDB _user)
    {
        thread = _thread;
        threadUser = _user;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BralaVoThreadWithUser)) return false;

        BralaVoThreadWithUser other = (BralaVoThreadWithUser) o;

        if (!Intrinsics.areEqual(this.thread, other.thread)) {
            return false;
        }

        return Intrinsics.areEqual(this.threadUser, other.threadUser);
    }

    @Override
    public int hashCode() {
        int result = thread.hashCode();
        return (result * 31) + threadUser.hashCode();
    }

    @Override
    public String toString() {
        return "BralaVoThreadWithUserDB(thread=" + thread + ", threadUser=" + threadUser + ')';
    }

    public final BralaVoThread thread;

    public final UserDB threadUser;

}
