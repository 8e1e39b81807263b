package preferences;

/**
 * The app's settings store (app.storage2.PreferencesStorage) as the part of the app that keeps
 * the business-matching meeting settings knows it. Its users call the store's members on the store itself.
 */
public interface PreferencesOwner {

    /** Records that a reminder was scheduled for this business-matching meeting. */
    boolean saveReminder(int meetingId);
}
