/*
 * Holds one inbox message row as an immutable value: its numeric id, text, an optional temporary
 * id, created and updated time strings, thread id, sender user id and state. The constructor
 * rejects null for every reference field except tempId, so tempId is the only field that can be
 * null when equals, hashCode and toString run. All three methods walk the eight fields in the same
 * order, which keeps equal objects at equal hash codes.
 */
package inbox.db;

import com.quaderel.domain.inbox.InboxMessageState;

import app.bralavo.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class InboxMessageDB {
    public final int messageId;
    public final String message;
    public final String tempId;
    public final String createdAt;
    public final String updatedAt;
    public final int threadId;
    public final String userId;
    public final InboxMessageState state;

    /**
     * The parameter called id is stored in messageId, and toString prints it back under the label
     * "id". Each checkNotNullParameter throws at once on null, before any field is set.
     */
    public InboxMessageDB(int id, String message, String tempId, String createdAt, String updatedAt, int threadId, String userId, InboxMessageState state) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(state, "state");
        this.messageId = id;
        this.message = message;
        this.tempId = tempId;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.threadId = threadId;
        this.userId = userId;
        this.state = state;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InboxMessageDB)) {
            return false;
        }
        InboxMessageDB inboxMessageDB = (InboxMessageDB) other;
        if (this.messageId != inboxMessageDB.messageId) {
            return false;
        }
        // Intrinsics.areEqual is a null-safe equals, which only matters for tempId since the other
        // strings were checked in the constructor; the ints and the enum state are compared with
        // ==, which is enough because enum constants are singletons.
        if (!Intrinsics.areEqual(this.message, inboxMessageDB.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tempId, inboxMessageDB.tempId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, inboxMessageDB.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, inboxMessageDB.updatedAt)) {
            return false;
        }
        if (this.threadId != inboxMessageDB.threadId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, inboxMessageDB.userId)) {
            return false;
        }
        return this.state == inboxMessageDB.state;
    }

    @Override
    public final int hashCode() {
        int iHashCode = HashUtils.combineHash(this.message, this.messageId * 31, 31);
        String str = this.tempId;
        // A null tempId adds 0 before the running sum is multiplied by 31 again.
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        int iCombineHash = (HashUtils.combineHash(this.updatedAt, HashUtils.combineHash(this.createdAt, iHashCode2, 31), 31) + this.threadId) * 31;
        int iCombineHash2 = HashUtils.combineHash(this.userId, iCombineHash, 31);
        // The state hash is added last without a further multiply, ending the fold; reordering the
        // fields here would change the hash values but not equality.
        return this.state.hashCode() + iCombineHash2;
    }

    @Override
    public final String toString() {
        int i = this.messageId;
        String str = this.message;
        String str2 = this.tempId;
        String str3 = this.createdAt;
        String str4 = this.updatedAt;
        int i2 = this.threadId;
        String str5 = this.userId;
        InboxMessageState inboxMessageState = this.state;
        StringBuilder sbW = new StringBuilder("InboxMessageDB(id=");
        sbW.append(i);
        sbW.append(", message=");
        sbW.append(str);
        sbW.append(", tempId=");
        sbW.append(str2);
        sbW.append(", createdAt=");
        sbW.append(str3);
        sbW.append(", updatedAt=");
        sbW.append(str4);
        sbW.append(", threadId=");
        sbW.append(i2);
        sbW.append(", userId=");
        sbW.append(str5);
        sbW.append(", state=");
        sbW.append(inboxMessageState);
        sbW.append(")");
        return sbW.toString();
    }
}
