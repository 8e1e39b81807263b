/*
 * Pairs one message with its user row. Both parts are required non-null, and equality and hashing
 * use the message first, then the user.
 */
package inbox.db;

import kotlin.jvm.internal.Intrinsics;
import app.db.user.UserDB;

public final class InboxMessageWithUserDB {
    public final InboxMessageDB message;
    public final UserDB user;

    public InboxMessageWithUserDB(InboxMessageDB message, UserDB user) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(user, "user");
        this.message = message;
        this.user = user;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InboxMessageWithUserDB)) {
            return false;
        }
        InboxMessageWithUserDB inboxMessageWithUserDB = (InboxMessageWithUserDB) other;
        if (!Intrinsics.areEqual(this.message, inboxMessageWithUserDB.message)) {
            return false;
        }
        return Intrinsics.areEqual(this.user, inboxMessageWithUserDB.user);
    }

    @Override
    public final int hashCode() {
        // Same 31-fold as the other rows: the message hash times 31 plus the user hash, so hashes
        // 2 and 5 give 2*31+5 = 67.
        return this.user.hashCode() + (this.message.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "InboxMessageWithUserDB(message=" + this.message + ", user=" + this.user + ")";
    }
}
