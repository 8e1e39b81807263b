package preferences;

/**
 * The app's settings store (app.storage2.PreferencesStorage) as the part of the app that keeps
 * the notification settings knows it. Its users call the store's members on the store itself.
 */
public interface NotificationSettings {
    /** The creation time of the newest notification when the user last marked them read, or null. */
    Long getLastReadId();

    void setLastReadId(Long lastReadId);
}
