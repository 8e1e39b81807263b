/*
 * Immutable comment record holding a database id, message text, uuid, owning thread id, author
 * user id, creation and update timestamps, and an isFetchedFromRemote flag. equals compares all
 * eight fields, using Kotlin's Intrinsics.areEqual for the strings so that nulls compare without
 * throwing. hashCode folds the same eight fields with multiplier 31, which keeps the
 * equals/hashCode contract. toString lists every field.
 */
package app.bralavo.model;

import kotlin.jvm.internal.Intrinsics;

public final class BralaVoComment {

    public BralaVoComment(
            int id,
            String message,
            String uuid,
            int threadId,
            String userId,
            long createdAtTimeStamp,
            long updatedAtTimestamp,
            boolean isFetchedFromRemote)
    {
        this.id = id;
        this.message = message;
        this.uuid = uuid;
        this.threadId = threadId;
        this.userId = userId;
        this.createdAtTimestamp = createdAtTimeStamp;
        this.updatedAtTimestamp = updatedAtTimestamp;
        this.isFetchedFromRemote = isFetchedFromRemote;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BralaVoComment)) return false;

        BralaVoComment other = (BralaVoComment) o;

        // The order of the checks only affects speed, not the result, because the first mismatch
        // returns false at once.
        if (this.id != other.id) {
            return false;
        } else if (!Intrinsics.areEqual(this.message, other.message)) {
            return false;
        } else if (!Intrinsics.areEqual(this.uuid, other.uuid)) {
            return false;
        } else if (this.threadId != other.threadId) {
            return false;
        } else if (!Intrinsics.areEqual(this.userId, other.userId)) {
            return false;
        } else if (this.createdAtTimestamp != other.createdAtTimestamp) {
            return false;
        } else if (this.updatedAtTimestamp != other.updatedAtTimestamp) {
            return false;
        }

        return this.isFetchedFromRemote == other.isFetchedFromRemote;
    }

    @Override
    public int hashCode() {

        int result = id;

        result = (result * 31) + message.hashCode();
        result = (result * 31) + uuid.hashCode();
        result = (result * 31) + threadId;
        result = (result * 31) + userId.hashCode();
        // Folds the 64-bit timestamp into 32 bits the way Long.hashCode does, by XORing the high
        // word with the low word. For 0x0000000100000002 the value is 1 ^ 2 = 3, so timestamps
        // that differ only in their high bits still change the hash.
        result = (result * 31) + (int) (createdAtTimestamp ^ (createdAtTimestamp >>> 32));
        result = (result * 31) + (int) (updatedAtTimestamp ^ (updatedAtTimestamp >>> 32));
        result = (result * 31) + (isFetchedFromRemote ? 1 : 0);

        return result;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();

        result.append("BralaVoCommentDB(")
                .append("id=")
                .append(id)
                .append(", message=")
                .append(message)
                .append(", uuid=")
                .append(uuid)
                .append(", threadId=")
                .append(threadId)
                .append(", userId=")
                .append(userId)
                .append(", createdAtTimeStamp=")
                .append(createdAtTimestamp)
                .append(", updatedAtTimestamp=")
                .append(updatedAtTimestamp)
                .append(", isFetchedFromRemote=")
                .append(isFetchedFromRemote)
                .append(')');

        return result.toString();
    }

    public final int id;

    public final String message;

    public final String uuid;

    public final int threadId;

    public final String userId;

    /**
     * Both timestamps take part in equals, so two copies with the same id but different update
     * times are not equal.
     */
    public final long createdAtTimestamp;

    public final long updatedAtTimestamp;

    public final boolean isFetchedFromRemote;

}
