/*
 * Forwards an activity result to the owning AttendeesFragmentModule with a null callback,
 * reordering (intent, resultCode) into (resultCode, intent).
 */
package app.login;

import android.content.Intent;

import app.facebook.IntentResultCallback;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultDelegate implements IntentResultCallback {
    public final AttendeesFragmentModule owner;

    public ActivityResultDelegate(AttendeesFragmentModule attendeesFragmentModule) {
        this.owner = attendeesFragmentModule;
    }

    @Override
    public final void onActivityResult(Intent intent, int resultCode) {
        AttendeesFragmentModule attendeesFragmentModule = this.owner;
        // A null owner throws NullPointerException here, before anything is forwarded.
        Intrinsics.checkNotNullParameter(attendeesFragmentModule, "this$0");
        attendeesFragmentModule.handleActivityResult(resultCode, intent, null);
    }
}
