package sharedpreferences;

/**
 * preferences.BusinessMatchingSharedPreferencesRepository under the name the meeting list view
 * model takes, with what that list reads from it: the signed-in user and whether a component's
 * onboarding popup was shown.
 */
public interface BusinessMatchingSharedPreferencesRepository
        extends preferences.BusinessMatchingSharedPreferencesRepository {

    String getCurrentLoggedInUserId();

    boolean isOnboardModalShowed(int componentId);

    void setOnboardModalShowed(int componentId);
}
