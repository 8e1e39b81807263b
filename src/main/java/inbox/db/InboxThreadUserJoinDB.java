/*
 * Links one thread id to one user id, with one object per membership. userId must be non-null, and
 * threadId may be any int.
 */
package inbox.db;

import kotlin.jvm.internal.Intrinsics;
import text.ViewInflater;

public final class InboxThreadUserJoinDB {
    public final int threadId;
    public final String userId;

    public InboxThreadUserJoinDB(int threadId, String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.threadId = threadId;
        this.userId = userId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InboxThreadUserJoinDB)) {
            return false;
        }
        InboxThreadUserJoinDB inboxThreadUserJoinDB = (InboxThreadUserJoinDB) other;
        if (this.threadId != inboxThreadUserJoinDB.threadId) {
            return false;
        }
        return Intrinsics.areEqual(this.userId, inboxThreadUserJoinDB.userId);
    }

    @Override
    public final int hashCode() {
        // threadId times 31 plus the userId hash; for thread 3 and user "a" (hash 97) that is 93 +
        // 97 = 190.
        return this.userId.hashCode() + (this.threadId * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sbV = new StringBuilder("InboxThreadUserJoinDB(threadId=");
        sbV.append(this.threadId);
        sbV.append(", userId=");
        // appendValueAndClose receives the builder, userId and ')' and returns the finished text.
        return ViewInflater.appendValueAndClose(sbV, this.userId, ')');
    }
}
