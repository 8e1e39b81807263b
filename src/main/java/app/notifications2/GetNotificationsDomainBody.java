/*
 * Wraps a nullable Long timestamp, the body that GetNotificationsUseCase passes to
 * loadNotificationsPage, with value equality on that timestamp.
 */
package app.notifications2;

import kotlin.jvm.internal.Intrinsics;

public final class GetNotificationsDomainBody {

  public final Long lastNotificationTimestamp;

  public GetNotificationsDomainBody(Long lastNotificationTimestamp) {
    this.lastNotificationTimestamp = lastNotificationTimestamp;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof GetNotificationsDomainBody)) return false;
    GetNotificationsDomainBody that = (GetNotificationsDomainBody) other;
    return Intrinsics.areEqual(lastNotificationTimestamp, that.lastNotificationTimestamp);
  }

  @Override
  public int hashCode() {
    // A null timestamp hashes to 0, which matches equals treating two null timestamps as equal; a
    // timestamp of 5 hashes to 5.
    return lastNotificationTimestamp == null ? 0 : lastNotificationTimestamp.hashCode();
  }

  @Override
  public String toString() {
    return "GetNotificationsDomainBody"
            + "(lastNotificationTimestamp=" + lastNotificationTimestamp + ')';
  }
}
