package app.preferences;

/**
 * The app's settings store (app.storage2.PreferencesStorage) as the gamification screen knows it:
 * whether the game's onboarding was passed in a gamification component.
 */
public interface GamificationSharedPreferencesRepository {

    boolean isGamificationOnboardingPassed(int componentId);
}
