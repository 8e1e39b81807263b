package preferences;

/**
 * The settings store as the social wall storage takes it (PreferencesStorage): it keeps the last
 * update time of each channel's threads and each thread's comments there.
 */
public interface PreferencesProvider {
}
