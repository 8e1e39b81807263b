/*
 * One page of a user listing: the users on the page, the total item count and whether more pages
 * follow, with value equality over all three fields.
 */
package app.users.model;

import java.util.ArrayList;
import java.util.List;

public final class PagedUsersDomainModel {
    public final List users;
    public final int allItems;
    public final boolean hasMoreItems;

    public PagedUsersDomainModel(boolean hasMoreItems, int allItems, ArrayList users) {
        this.users = users;
        this.allItems = allItems;
        this.hasMoreItems = hasMoreItems;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PagedUsersDomainModel pagedUsersDomainModel)) {
            return false;
        }
        if (!qr.b_2.b(this.users, pagedUsersDomainModel.users)) {
            return false;
        }
        if (this.allItems != pagedUsersDomainModel.allItems) {
            return false;
        }
        return this.hasMoreItems == pagedUsersDomainModel.hasMoreItems;
    }

    @Override
    public final int hashCode() {
        // Standard 31-based combination: with a users hash of h, 10 items and more pages, the
        // result is (h × 31 + 10) × 31 + 1.
        int hash = (this.users.hashCode() * 31 + this.allItems) * 31;
        int result = this.hasMoreItems ? 1 : 0;
        if (result != 0) {
            result = 1;
        }
        return hash + result;
    }

    @Override
    public final String toString() {
        return "PagedUsersDomainModel(users=" + this.users + ", allItems=" + this.allItems + ", hasMoreItems=" + this.hasMoreItems + ')';
    }
}
