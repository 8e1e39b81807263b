/*
 * Holds one inbox thread row: an id, an optional name, created and updated times as long values,
 * two optional read times (readAt and localReadAt) and an archived flag. Unlike the message rows,
 * the constructor checks nothing, so name, readAt and localReadAt may be null. equals, hashCode
 * and toString cover all seven fields, and plain getters expose them, with getId returning
 * threadId.
 */
package inbox.db;

import app.bralavo.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class InboxThreadDB {
    public final boolean archived;
    public final long createdAt;
    public final Long localReadAt;
    public final String name;
    public final Long readAt;
    public final int threadId;
    public final long updatedAt;

    public InboxThreadDB(int threadId, String name, long createdAt, long updatedAt, Long readAt, Long localReadAt, boolean archived) {
        this.threadId = threadId;
        this.name = name;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.readAt = readAt;
        this.localReadAt = localReadAt;
        this.archived = archived;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InboxThreadDB)) {
            return false;
        }
        InboxThreadDB inboxThreadDB = (InboxThreadDB) other;
        if (this.threadId != inboxThreadDB.threadId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, inboxThreadDB.name)) {
            return false;
        }
        if (this.createdAt != inboxThreadDB.createdAt) {
            return false;
        }
        if (this.updatedAt != inboxThreadDB.updatedAt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.readAt, inboxThreadDB.readAt)) {
            return false;
        }
        // The last two checks are merged: a matching localReadAt returns the archived comparison,
        // and any mismatch falls through to false.
        if (Intrinsics.areEqual(this.localReadAt, inboxThreadDB.localReadAt)) {
            return this.archived == inboxThreadDB.archived;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = this.threadId * 31;
        String str = this.name;
        int iHashCode = (i + (str == null ? 0 : str.hashCode())) * 31;
        long j = this.createdAt;
        long j2 = this.updatedAt;
        // Each long is folded to an int by xor of its high and low 32 bits, the same as
        // Long.hashCode; for example 0x100000002 gives 1 ^ 2 = 3.
        int i2 = (((iHashCode + ((int) (j ^ (j >>> 32)))) * 31) + ((int) (j2 ^ (j2 >>> 32)))) * 31;
        Long l = this.readAt;
        int iHashCode2 = (i2 + (l == null ? 0 : l.hashCode())) * 31;
        Long l2 = this.localReadAt;
        int iHashCode3 = (iHashCode2 + (l2 != null ? l2.hashCode() : 0)) * 31;
        boolean z = this.archived;
        // archived adds 1 when true and 0 when false; the check that follows leaves that value as
        // it is.
        int i3 = z ? 1 : 0;
        if (i3 != 0) {
            i3 = 1;
        }
        return iHashCode3 + i3;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("InboxThreadDB(id=");
        sb.append(this.threadId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(", readAt=");
        sb.append(this.readAt);
        sb.append(", localReadAt=");
        sb.append(this.localReadAt);
        sb.append(", isArchived=");
        // The flag and the closing ')' are handed to appendFlagAndClose, and the String it returns
        // is the result; the flag appears under the label isArchived.
        return HashUtils.appendFlagAndClose(sb, this.archived, ')');
    }

    /**
     * Exposes threadId under the name id, matching the label used in toString.
     */
    public final int getId() {
        return threadId;
    }

    public final String getName() {
        return name;
    }

    public final long getCreatedAt() {
        return createdAt;
    }

    public final long getUpdatedAt() {
        return updatedAt;
    }

    public final Long getReadAt() {
        return readAt;
    }

    public final Long getLocalReadAt() {
        return localReadAt;
    }

    public final boolean getArchived() {
        return archived;
    }
}
