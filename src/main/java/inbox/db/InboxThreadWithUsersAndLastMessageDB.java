/*
 * Holds a thread together with one optional user and the thread's last message text and timestamp,
 * both as strings. The constructor requires thread, lastMessage and lastMessageTimestamp to be
 * non-null but lets the user be null. hashCode is built to match that rule: a null user adds 0.
 */
package inbox.db;

import app.bralavo.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import text.ViewInflater;
import app.db.user.UserDB;

public final class InboxThreadWithUsersAndLastMessageDB {
    public final String lastMessage;
    public final String lastMessageTimestamp;
    public final InboxThreadDB thread;
    public final UserDB user;

    /**
     * The parameter userDB is stored in the field user with no null check.
     */
    public InboxThreadWithUsersAndLastMessageDB(InboxThreadDB thread, UserDB userDB, String lastMessage, String lastMessageTimestamp) {
        Intrinsics.checkNotNullParameter(thread, "thread");
        Intrinsics.checkNotNullParameter(lastMessage, "lastMessage");
        Intrinsics.checkNotNullParameter(lastMessageTimestamp, "lastMessageTimestamp");
        this.thread = thread;
        this.user = userDB;
        this.lastMessage = lastMessage;
        this.lastMessageTimestamp = lastMessageTimestamp;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InboxThreadWithUsersAndLastMessageDB)) {
            return false;
        }
        InboxThreadWithUsersAndLastMessageDB inboxThreadWithUsersAndLastMessageDB = (InboxThreadWithUsersAndLastMessageDB) other;
        // Fields are compared in the order thread, user, last message, then timestamp, and the
        // first mismatch ends with false; areEqual lets two null users count as equal.
        if (!Intrinsics.areEqual(this.thread, inboxThreadWithUsersAndLastMessageDB.thread)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.user, inboxThreadWithUsersAndLastMessageDB.user)) {
            return false;
        }
        if (Intrinsics.areEqual(this.lastMessage, inboxThreadWithUsersAndLastMessageDB.lastMessage)) {
            return Intrinsics.areEqual(this.lastMessageTimestamp, inboxThreadWithUsersAndLastMessageDB.lastMessageTimestamp);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.thread.hashCode() * 31;
        UserDB userDB = this.user;
        // Reading from the inside out: the thread hash times 31, plus the user hash or 0, times
        // 31, is passed with lastMessage to combineHash, and finally the timestamp hash is added
        // without another multiply.
        return this.lastMessageTimestamp.hashCode() + HashUtils.combineHash(this.lastMessage, (iHashCode + (userDB == null ? 0 : userDB.hashCode())) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sbW = new StringBuilder("InboxThreadWithUsersAndLastMessageDB(thread=");
        sbW.append(this.thread);
        sbW.append(", user=");
        sbW.append(this.user);
        sbW.append(", lastMessage=");
        sbW.append(this.lastMessage);
        sbW.append(", lastMessageTimestamp=");
        return ViewInflater.appendValueAndClose(sbW, this.lastMessageTimestamp, ')');
    }
}
