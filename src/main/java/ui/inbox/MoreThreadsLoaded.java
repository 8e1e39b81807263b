/*
 * Inbox state holding an optional last thread id and a flag for whether all items have been
 * loaded. Equality is value equality over both fields, and the id may be null.
 */
package ui.inbox;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class MoreThreadsLoaded extends InboxState {
    public final boolean hasLoadedAllItems;
    public final Integer lastThreadId;

    /**
     * The id comes first and the flag second, the reverse of the field declarations, so swapped
     * arguments of those types will not compile rather than mix up silently.
     */
    public MoreThreadsLoaded(Integer lastThreadId, boolean hasAllItems) {
        this.hasLoadedAllItems = hasAllItems;
        this.lastThreadId = lastThreadId;
    }

    public final boolean equals(Object other) {
        if(this == other)       // If it is the same
            return true;

        if(!(other instanceof MoreThreadsLoaded))    // Being instance of the same class
            return false;

        MoreThreadsLoaded instance = (MoreThreadsLoaded)other;

        if(this.hasLoadedAllItems != instance.hasLoadedAllItems)
            return false;

        if(!Intrinsics.areEqual(this.lastThreadId, instance.lastThreadId))
            return false;

        return true;
    }

    public final int hashCode() {
        int hasLoadedAllItems = this.hasLoadedAllItems ? 1 : 0;
        // The flag contributes 1 or 0, times 31, plus the id hash, which is 0 when the id is null.
        // For example, true with id 7 gives 31 + 7 = 38.
        return ((hasLoadedAllItems * 31) + (this.lastThreadId == null ? 0 : this.lastThreadId.hashCode()));
    }

    @NonNull
    public final String toString() {
        StringBuilder sb = new StringBuilder("MoreThreadsLoaded(hasLoadedAllItems=");
        sb.append(this.hasLoadedAllItems);
        sb.append(", lastThreadId=");
        sb.append(this.lastThreadId);
        sb.append(')');
        return sb.toString();
    }
}
