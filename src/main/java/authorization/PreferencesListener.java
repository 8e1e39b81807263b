/*
 * Bridges SharedPreferences change callbacks to an AuthorizationViewModel and forwards only
 * changes of the _preferences_user_authorization key.
 */
package authorization;

import android.content.SharedPreferences;

import androidx.lifecycle.h0_2;

import qr.b_2;

public final class PreferencesListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final AuthorizationViewModel viewModel;

    public PreferencesListener(AuthorizationViewModel authorizationViewModel) {
        this.viewModel = authorizationViewModel;
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        h0_2 liveData = this.viewModel;
        b_2.i(liveData, "this$0");
        // Changes to any other key are ignored, so unrelated preference writes leave the view
        // model untouched.
        if (b_2.b(str, "_preferences_user_authorization")) {
            // The new flag is read from the instance passed to the callback, giving false when the
            // key has been removed.
            liveData.l(sharedPreferences.getBoolean("_preferences_user_authorization", false));
        }
    }
}
