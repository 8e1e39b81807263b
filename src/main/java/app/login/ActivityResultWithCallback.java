/*
 * Forwards an activity result to the owning AttendeesFragmentModule along with the stored
 * LoginResultCallback, reordering (intent, resultCode) into (resultCode, intent).
 */
package app.login;

import android.content.Intent;

import app.facebook.IntentResultCallback;
import app.navigation3.LoginResultCallback;
import kotlin.jvm.internal.Intrinsics;
import app.signin.SignInCallback;

public final class ActivityResultWithCallback implements IntentResultCallback {

    public final AttendeesFragmentModule owner;
    public final LoginResultCallback callback;

    /**
     * The SignInCallback is stored in a LoginResultCallback field, so it must be assignable to
     * that type.
     */
    public ActivityResultWithCallback(AttendeesFragmentModule attendeesFragmentModule, SignInCallback signInCallback) {
        this.owner = attendeesFragmentModule;
        this.callback = signInCallback;
    }

    @Override
    public final void onActivityResult(Intent intent, int resultCode) {
        AttendeesFragmentModule attendeesFragmentModule = this.owner;
        Intrinsics.checkNotNullParameter(attendeesFragmentModule, "this$0");
        // Only the owner is null-checked; a null callback is passed through as is.
        attendeesFragmentModule.handleActivityResult(resultCode, intent, callback);
    }
}
