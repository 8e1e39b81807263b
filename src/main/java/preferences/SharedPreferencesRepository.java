package preferences;

/**
 * The app's settings store (app.storage2.PreferencesStorage) as the treasure hunt screen knows it.
 * Its users call the store's members on the store itself.
 */
public interface SharedPreferencesRepository {
}
