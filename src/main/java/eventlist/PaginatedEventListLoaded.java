/*
 * EventListUiModel value that carries one paged event list. Equality, hash and text all pass to
 * that PaginatedEventList, so two values holding equal lists match.
 */
package eventlist;

import event.list.PaginatedEventList;

public final class PaginatedEventListLoaded extends EventListUiModel {

    public final PaginatedEventList paginatedEventList;

    public PaginatedEventListLoaded(PaginatedEventList paginatedEventList) {
        // There is no null check here, so a null list makes hashCode throw NullPointerException
        // while equals still compares safely.
        this.paginatedEventList = paginatedEventList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaginatedEventListLoaded)) {
            return false;
        }
        PaginatedEventListLoaded paginatedEventListLoaded = (PaginatedEventListLoaded) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.paginatedEventList, paginatedEventListLoaded.paginatedEventList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is exactly the list's hash, so it is consistent with equals.
        return this.paginatedEventList.hashCode();
    }

    @Override
    public final String toString() {
        return "PaginatedEventListLoaded(paginatedEventList=" + this.paginatedEventList + ")";
    }
}
