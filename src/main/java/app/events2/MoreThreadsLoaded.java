/*
 * Value-style action that reports whether more threads remain, plus an optional last timestamp.
 * Equality, hash and text form are each built from both fields.
 */
package app.events2;

import kotlin.jvm.internal.Intrinsics;

public final class MoreThreadsLoaded extends BralaVoAction {

    public final boolean isMore;
    public final Long lastTimestamp;

    public MoreThreadsLoaded(Long lastTimestamp, boolean isMore) {
        this.isMore = isMore;
        this.lastTimestamp = lastTimestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoreThreadsLoaded)) {
            return false;
        }
        MoreThreadsLoaded moreThreadsLoaded = (MoreThreadsLoaded) obj;
        if (this.isMore != moreThreadsLoaded.isMore) {
            return false;
        }
        // Intrinsics.areEqual counts two null timestamps as equal, so a null lastTimestamp is a
        // valid state.
        if (!Intrinsics.areEqual(this.lastTimestamp, moreThreadsLoaded.lastTimestamp)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Gives 31 when isMore is true and 0 when false, then adds the timestamp's hash or 0 for
        // null. For example, true with a null timestamp gives 31.
        int hashCode = ((this.isMore ? 1 : 0) * 31);
        Long timestamp = this.lastTimestamp;
        return hashCode + (timestamp == null ? 0 : timestamp.hashCode());
    }

    @Override
    public final String toString() {
        return "MoreThreadsLoaded(isMore=" + this.isMore + ", lastTimestamp=" + this.lastTimestamp + ")";
    }
}
