package preferences;

/**
 * The app's settings store (app.storage2.PreferencesStorage) as the taxi screen knows it: the screen
 * casts it to the store and reads and writes whether the taxi onboarding was shown.
 */
public interface TaxiSharedPreferencesRepository {
}
