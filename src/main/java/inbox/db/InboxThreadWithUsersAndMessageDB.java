/*
 * Bundles a thread with all of its users, the thread–user join rows and one message. The
 * constructor takes ArrayLists, stores them as plain Lists and checks nothing. hashCode calls
 * thread.hashCode and message.hashCode directly, so both must be non-null for hashing, while
 * equals tolerates nulls through areEqual.
 */
package inbox.db;

import java.util.ArrayList;
import java.util.List;

import app.bralavo.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import app.db.user.UserDB;

public final class InboxThreadWithUsersAndMessageDB {
    public final List<InboxThreadUserJoinDB> inboxThreadUserJoins;
    public final InboxMessageDB message;
    public final InboxThreadDB thread;
    public final List<UserDB> users;

    public InboxThreadWithUsersAndMessageDB(InboxThreadDB thread, ArrayList<UserDB> users, ArrayList<InboxThreadUserJoinDB> inboxThreadUserJoins, InboxMessageDB inboxMessageDB) {
        this.thread = thread;
        // The list passed in is kept by reference, so later changes the caller makes to it show up
        // here.
        this.users = users;
        this.inboxThreadUserJoins = inboxThreadUserJoins;
        this.message = inboxMessageDB;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InboxThreadWithUsersAndMessageDB)) {
            return false;
        }
        InboxThreadWithUsersAndMessageDB inboxThreadWithUsersAndMessageDB = (InboxThreadWithUsersAndMessageDB) other;
        if (!Intrinsics.areEqual(this.thread, inboxThreadWithUsersAndMessageDB.thread)) {
            return false;
        }
        // List equality here is the lists' own equals, so the same users in another order make the
        // objects unequal.
        if (!Intrinsics.areEqual(this.users, inboxThreadWithUsersAndMessageDB.users)) {
            return false;
        }
        if (Intrinsics.areEqual(this.inboxThreadUserJoins, inboxThreadWithUsersAndMessageDB.inboxThreadUserJoins)) {
            return Intrinsics.areEqual(this.message, inboxThreadWithUsersAndMessageDB.message);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The thread hash times 31 goes through combineListHash with users, then again with the
        // joins, and the message hash is added last.
        int iCombineListHash = HashUtils.combineListHash(this.inboxThreadUserJoins, HashUtils.combineListHash(this.users, this.thread.hashCode() * 31, 31), 31);
        return this.message.hashCode() + iCombineListHash;
    }

    @Override
    public final String toString() {
        StringBuilder sbW = new StringBuilder("InboxThreadWithUsersAndMessageDB(thread=");
        sbW.append(this.thread);
        sbW.append(", users=");
        sbW.append(this.users);
        sbW.append(", inboxThreadUserJoins=");
        sbW.append(this.inboxThreadUserJoins);
        sbW.append(", message=");
        sbW.append(this.message);
        sbW.append(")");
        return sbW.toString();
    }
}
