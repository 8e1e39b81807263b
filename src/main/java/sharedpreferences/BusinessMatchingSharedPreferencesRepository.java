package sharedpreferences;

/** preferences.BusinessMatchingSharedPreferencesRepository under the name the meeting list view model takes. */
public interface BusinessMatchingSharedPreferencesRepository
        extends preferences.BusinessMatchingSharedPreferencesRepository {
}
