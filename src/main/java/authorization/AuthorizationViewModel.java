/*
 * Holds the user-authorization flag from SharedPreferences under the key
 * _preferences_user_authorization, seeded in the constructor with false as the default when the
 * key is absent. Between g and h, the registered PreferencesListener pushes each change of that
 * key into this object. syncAuthorization re-reads the flag on demand and updates only when it
 * differs.
 */
package authorization;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.h0_2;

import qr.b_2;

public final class AuthorizationViewModel extends h0_2 {

    public final SharedPreferences preferences;

    public final PreferencesListener listener;

    public AuthorizationViewModel(Context context) {
        super(1);
        b_2.i(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences("", 0);
        this.preferences = sharedPreferences;
        l(sharedPreferences.getBoolean("_preferences_user_authorization", false));
        // The listener is created once and kept in a field, so h unregisters the same object that
        // g registered.
        this.listener = new PreferencesListener(this);
    }

    // Starts following preference changes and refreshes the current value.
    @Override
    public final void g() {
        super.g();
        this.preferences.registerOnSharedPreferenceChangeListener(this.listener);
        syncAuthorization();
    }

    // Stops following preference changes.
    @Override
    public final void h() {
        super.h();
        this.preferences.unregisterOnSharedPreferenceChangeListener(this.listener);
    }

    /**
     * Reads the flag afresh, with false when the key is absent, and calls l with it only when the
     * check against d() fails. The value read is returned either way.
     */
    public final boolean syncAuthorization() {
        boolean z10 = this.preferences.getBoolean("_preferences_user_authorization", false);
        if (!b_2.b(d(), Boolean.valueOf(z10))) {
            l(z10);
        }
        return z10;
    }

    /** Whether a user is signed in now (the flag read afresh, as syncAuthorization). */
    public final boolean isAuthorized() {
        return syncAuthorization();
    }
}
