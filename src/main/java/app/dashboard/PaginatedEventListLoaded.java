/*
 * Events-screen state that carries a list of paginated event lists. Equality and hash follow the
 * list's contents, and toString prints the list after the class name. The constructor takes an
 * ArrayList without a null check, and hashCode needs it non-null.
 */
package app.dashboard;

import java.util.ArrayList;
import java.util.List;

import args.ArgsHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class PaginatedEventListLoaded extends EventsState {
    public final List paginatedEventLists;

    public PaginatedEventListLoaded(ArrayList arrayList) {
        this.paginatedEventLists = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaginatedEventListLoaded)) {
            return false;
        }
        return Intrinsics.areEqual(this.paginatedEventLists, ((PaginatedEventListLoaded) obj).paginatedEventLists);
    }

    @Override
    public final int hashCode() {
        return this.paginatedEventLists.hashCode();
    }

    @Override
    public final String toString() {
        List list = this.paginatedEventLists;
        StringBuilder sb2 = new StringBuilder("PaginatedEventListLoaded(paginatedEventLists=");
        // The result reads PaginatedEventListLoaded(paginatedEventLists=[...]) with the list's own
        // formatting.
        return ArgsHelpers.finishWithList(sb2, list, ')');
    }
}
