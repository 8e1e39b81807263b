/*
 * Groups a paged event list source with its title, an optional event list id and optional user
 * coordinates. Bits in the constructor's index argument can null out the two optional fields.
 * equals, hashCode and toString cover all four fields, and a null optional field hashes as 0.
 */
package event.list;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.f_2;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class PaginatedEventList {

    public final a0_2 livePagedLists;
    public final String title;
    public final Integer eventListId;
    public final Pair userCoordinates;

    // bit 4 of index drops eventListId, bit 8 drops userCoordinates
    public PaginatedEventList(f_2 livePagedLists, String title, Integer eventListId, Pair userCoordinates, int index) {
        // Trace: index 12 sets both bits and stores both optional fields as null, whatever was
        // passed. Index 4 keeps only userCoordinates, and index 0 keeps both. No other bits of
        // index are examined.
        Intrinsics.checkNotNullParameter(title, "title");
        Integer resolvedEventListId;
        if ((index & 4) != 0) {
            resolvedEventListId = null;
        } else {
            resolvedEventListId = eventListId;
        }

        Pair resolvedUserCoordinates;
        if ((index & 8) != 0) {
            resolvedUserCoordinates = null;
        } else {
            resolvedUserCoordinates = userCoordinates;
        }

        // livePagedLists is not null-checked here, yet hashCode dereferences it.
        this.livePagedLists = livePagedLists;
        this.title = title;
        this.eventListId = resolvedEventListId;
        this.userCoordinates = resolvedUserCoordinates;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PaginatedEventList)) {
            return false;
        } else {
            PaginatedEventList p0 = (PaginatedEventList)other;
            if (!Intrinsics.areEqual(this.livePagedLists, p0.livePagedLists)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, p0.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.eventListId, p0.eventListId)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.userCoordinates, p0.userCoordinates);
            }
        }
    }

    public final int hashCode() {
        // Fields are folded in declaration order (livePagedLists, title, eventListId,
        // userCoordinates), multiplying by 31 before each addition.
        int result = this.livePagedLists.hashCode();
        result = result * 31 + this.title.hashCode();
        Integer eventListId = this.eventListId;
        result = result * 31 + (eventListId == null ? 0 : eventListId.hashCode());
        Pair userCoordinates = this.userCoordinates;
        return result * 31 + (userCoordinates != null ? userCoordinates.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PaginatedEventList(livePagedLists=");
        builder.append(this.livePagedLists);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", eventListId=");
        builder.append(this.eventListId);
        builder.append(", userCoordinates=");
        builder.append(this.userCoordinates);
        builder.append(')');
        return builder.toString();
    }
}
