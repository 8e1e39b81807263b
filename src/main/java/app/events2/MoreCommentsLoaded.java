/*
 * Action reporting a loaded page of comments: a nullable last timestamp and whether more items
 * remain. Equality compares both fields.
 */
package app.events2;

import kotlin.jvm.internal.Intrinsics;

public final class MoreCommentsLoaded extends BralaVoAction {

    public final boolean isMore;
    /**
     * Boxed Long that may be null; equals uses a null-safe comparison and hashCode maps null to 0.
     */
    public final Long lastTimestamp;

    /**
     * The constructor takes the timestamp first and the flag second.
     */
    public MoreCommentsLoaded(Long lastTimestamp, boolean isMore) {
        this.isMore = isMore;
        this.lastTimestamp = lastTimestamp;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoreCommentsLoaded)) {
            return false;
        }
        MoreCommentsLoaded moreCommentsLoaded = (MoreCommentsLoaded) obj;
        if (this.isMore != moreCommentsLoaded.isMore) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastTimestamp, moreCommentsLoaded.lastTimestamp)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.isMore ? 1 : 0;
        // Example: isMore true with a null timestamp gives 31 * 1 + 0 = 31.
        result = 31 * result + (this.lastTimestamp == null ? 0 : this.lastTimestamp.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "MoreCommentsLoaded(isMore=" + this.isMore + ", lastTimestamp=" + this.lastTimestamp + ")";
    }
}
