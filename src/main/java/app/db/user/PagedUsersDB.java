/*
 * Carries one page of users together with a total item count and a flag telling whether more items
 * follow; equality and hash cover all three.
 */
package app.db.user;

import java.util.ArrayList;
import java.util.List;

public final class PagedUsersDB {

    public final List users;
    public final int allItems;
    public final boolean hasMoreItems;

    /**
     * Keeps the passed ArrayList itself rather than a copy, so later changes to that list show up
     * in users and in equals and hashCode results. Arguments come as flag, count, list, the
     * reverse of the field order.
     */
    public PagedUsersDB(final boolean hasMoreItems, final int allItems, final ArrayList users) {
        this.users = users;
        this.allItems = allItems;
        this.hasMoreItems = hasMoreItems;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof PagedUsersDB)) return false;

        final PagedUsersDB that = (PagedUsersDB) o;

        // ArrayList equality is element by element in order, so the same users in a different
        // order make two pages unequal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.users, that.users)) return false;
        if (this.allItems != that.allItems) return false;
        return this.hasMoreItems == that.hasMoreItems;
    }

    @Override
    public int hashCode() {
        int result = users.hashCode();
        result = 31 * result + allItems;
        result = 31 * result + (hasMoreItems ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PagedUsersDB(" +
                "users=" + users +
                ", allItems=" + allItems +
                ", hasMoreItems=" + hasMoreItems +
                ')';
    }
}
