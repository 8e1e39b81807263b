package app.storage2;

/**
 * The settings store (PreferencesStorage) under the name the user storage casts it to: who is
 * signed in. repository.StorageRepository extends it, so the one store is also this.
 */
public interface SessionStorage {

    /** The signed-in user's id, or null when nobody is signed in. */
    String getCurrentLoggedInUserId();
}
