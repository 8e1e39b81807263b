/*
 * Holds one page of the thread list as four separate lists (threads, messages, users and
 * thread–user joins) plus a hasMore flag. The lists are not nested: a message or join is linked to
 * its thread through the threadId it carries, and a join's userId links to a user. The constructor
 * checks nothing, yet hashCode calls threads.hashCode, so the threads list must be non-null.
 */
package inbox.db;

import java.util.ArrayList;
import java.util.List;

import app.bralavo.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import app.db.user.UserDB;

public final class PagedInboxThreadsDB {
    public final List<InboxThreadDB> threads;
    public final List<InboxMessageDB> messages;
    public final List<UserDB> users;
    public final List<InboxThreadUserJoinDB> inboxThreadUserJoins;
    public final boolean hasMore;

    public PagedInboxThreadsDB(ArrayList<InboxThreadDB> threads, ArrayList<InboxMessageDB> messages, ArrayList<UserDB> users, ArrayList<InboxThreadUserJoinDB> inboxThreadUserJoins, boolean hasMore) {
        this.threads = threads;
        this.messages = messages;
        this.users = users;
        this.inboxThreadUserJoins = inboxThreadUserJoins;
        this.hasMore = hasMore;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PagedInboxThreadsDB)) {
            return false;
        }
        PagedInboxThreadsDB pagedInboxThreadsDB = (PagedInboxThreadsDB) other;
        // Lists are compared with their own order-sensitive equals, in the order threads,
        // messages, users, joins, and then the flag.
        if (!Intrinsics.areEqual(this.threads, pagedInboxThreadsDB.threads)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messages, pagedInboxThreadsDB.messages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.users, pagedInboxThreadsDB.users)) {
            return false;
        }
        if (Intrinsics.areEqual(this.inboxThreadUserJoins, pagedInboxThreadsDB.inboxThreadUserJoins)) {
            return this.hasMore == pagedInboxThreadsDB.hasMore;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The threads hash times 31 is folded with messages, users and joins in turn by
        // combineListHash, and then hasMore adds 1 or 0.
        int iCombineListHash = HashUtils.combineListHash(this.users, HashUtils.combineListHash(this.messages, this.threads.hashCode() * 31, 31), 31);
        return HashUtils.combineListHash(this.inboxThreadUserJoins, iCombineListHash, 31) + (this.hasMore ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sbW = new StringBuilder("PagedInboxThreadsDB(threads=");
        sbW.append(this.threads);
        sbW.append(", messages=");
        sbW.append(this.messages);
        sbW.append(", users=");
        sbW.append(this.users);
        sbW.append(", inboxThreadUserJoins=");
        sbW.append(this.inboxThreadUserJoins);
        // The field hasMore is printed under the label isMore.
        sbW.append(", isMore=");
        return HashUtils.appendFlagAndClose(sbW, this.hasMore, ')');
    }
}
