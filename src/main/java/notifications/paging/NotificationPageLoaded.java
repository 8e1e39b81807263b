package notifications.paging;

import java.util.Objects;

/**
 * The notifications list's first page arrived: the id of its newest notification (null for an
 * empty page) and whether no more pages follow.
 */
public final class NotificationPageLoaded {
    public final Integer notificationId;
    public final boolean noMoreItems;

    public NotificationPageLoaded(Integer notificationId, boolean noMoreItems) {
        this.notificationId = notificationId;
        this.noMoreItems = noMoreItems;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NotificationPageLoaded)) return false;
        NotificationPageLoaded that = (NotificationPageLoaded) other;
        return Objects.equals(notificationId, that.notificationId) && noMoreItems == that.noMoreItems;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(notificationId) * 31 + (noMoreItems ? 1 : 0);
    }

    @Override
    public String toString() {
        return "NotificationPageLoaded(notificationId=" + notificationId + ", noMoreItems=" + noMoreItems + ')';
    }
}
