package preferences;

/** The social wall's settings (PreferencesStorage) under the name the storage wiring provides them. */
public interface FeedWallSharedPreferencesRepository extends PreferencesProvider {
}
