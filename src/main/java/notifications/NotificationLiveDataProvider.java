package notifications;

/**
 * What the notifications screen reads its paged list from: the notifications store
 * (NotificationsDatabase), whose notifications table the view model pages over.
 */
public interface NotificationLiveDataProvider {
}
