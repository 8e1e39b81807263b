package preferences;

/**
 * The app's settings store (app.storage2.PreferencesStorage) as the part of the app that keeps
 * the friends list settings knows it: when the friends list was last brought up to date.
 */
public interface MyFriendsSharedPreferencesRepository {

    /** Epoch milliseconds of the last update of the friends list from the platform; 0 before the first. */
    long getMyFriendsLastUpdate();

    void setMyFriendsLastUpdate(long timestamp);
}
