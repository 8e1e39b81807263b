/*
 * Holds a list of NotificationDb together with a hasMoreItems flag. Equality and the hash depend
 * on both values.
 */
package app.notification.storage;

import java.util.ArrayList;
import java.util.List;

import qr.b_2;

public final class PagedNotificationsDb {
    public final List<app.notification.storage.NotificationDb> notifications;
    public final boolean hasMoreItems;

    public PagedNotificationsDb(ArrayList notifications, boolean hasMoreItems) {
        // The given list is stored by reference without a copy, so later changes to it show up
        // here and change hashCode.
        this.notifications = notifications;
        this.hasMoreItems = hasMoreItems;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof PagedNotificationsDb) {
            PagedNotificationsDb that = (PagedNotificationsDb) other;
            List notification = this.notifications;

            // The lists are compared through b_2.b before the flags are compared.
            if (!b_2.b(notification, that.notifications)) return false;
            if (this.hasMoreItems != that.hasMoreItems) return false;
            else
                return true;
        } else
            return false;
    }

    @Override
    public int hashCode() {
        int notificationsInt = this.notifications.hashCode();

        int hasMoreItemsInt = this.hasMoreItems ? 1 : 0;

        // For example, an empty list, whose List hash is 1, with hasMoreItems true gives 1 * 31 +
        // 1 = 32.
        return notificationsInt * 31 + hasMoreItemsInt;
    }


    @Override
    public String toString() {
        return "PagedNotificationsDB(notifications=" + this.notifications + "," +
                " hasMoreItems=" + this.hasMoreItems + ")";
    }

}
