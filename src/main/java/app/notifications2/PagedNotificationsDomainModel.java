/*
 * Holds one page of notification domain models plus a flag saying whether more items follow,
 * compared and hashed by both fields.
 */
package app.notifications2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PagedNotificationsDomainModel {

  public final List<com.quaderel.domain.notifications.NotificationDomainModel> notifications;
  public final boolean hasMoreItems;

  /**
   * Takes a raw List, so the element type of the notifications field is not checked at compile
   * time.
   */
  public PagedNotificationsDomainModel(List notifications, boolean hasMoreItems) {
    this.notifications = notifications;
    this.hasMoreItems = hasMoreItems;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof PagedNotificationsDomainModel)) return false;
    PagedNotificationsDomainModel that = (PagedNotificationsDomainModel) other;
    if (!Intrinsics.areEqual(notifications, that.notifications)) return false;
    if (hasMoreItems != that.hasMoreItems) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Computes list hash times 31, plus 1 when more items follow. A list hashing to 5 with
    // hasMoreItems true gives 156, and hashing needs a non-null list.
    int result = notifications.hashCode() * 31;
    int moreItems = hasMoreItems ? 1 : 0;
    result += moreItems;
    return result;
  }

  @Override
  public String toString() {
    return "PagedNotificationsDomainModel"
        + "(notifications="
        + this.notifications
        + ", hasMoreItems="
        + this.hasMoreItems
        + ')';
  }
}
