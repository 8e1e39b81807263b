/*
 * Remembers for each component whether the photo booth's onboarding popup was shown, as one
 * boolean per component id in the private "privario_onboarding" shared preferences file.
 */
package do_;

import android.content.Context;
import android.content.SharedPreferences;

/** {@link PrivaRioSharedPreferencesRepository} kept in the app's shared preferences, one flag per component. */
public final class PrivaRioOnboardingPreferences implements PrivaRioSharedPreferencesRepository {
    private static final String KEY_PREFIX = "_privario_onboarding_shown_key-";

    private final SharedPreferences preferences;

    public PrivaRioOnboardingPreferences(Context context) {
        this.preferences = context.getSharedPreferences("privario_onboarding", Context.MODE_PRIVATE);
    }

    @Override
    public boolean showOnboardingPopup(int componentId) {
        // The key is the prefix plus the id (component 12 reads KEY_PREFIX + "12"); a component
        // never saved reads false.
        return preferences.getBoolean(KEY_PREFIX + componentId, false);
    }

    @Override
    public void saveOnboardingShown(int componentId) {
        // apply() writes to disk in the background, but the next read already returns true.
        preferences.edit().putBoolean(KEY_PREFIX + componentId, true).apply();
    }
}
