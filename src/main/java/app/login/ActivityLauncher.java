/*
 * Wraps one of two hosts so login code can start an activity and look up the current Activity
 * without knowing which host it has. Kind 0 holds a FragmentActivity and a LoginCallbackManager,
 * and each launch registers a new launcher on the host under the key "facebook-login". Kind 1
 * holds an h3_2 and starts the intent from its fragment field c, or from d when c is null. For
 * kind 1 the Activity is resolved once in the constructor, so later changes to the holder's
 * fragments are not seen by getActivity.
 */
package app.login;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;

import androidx.activity.result.c_2;
import androidx.activity.result.f_2;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.p0_2;
import androidx.fragment.app.y_2;

import app.common.ValueHolder;
import app.navigation3.LoginCallbackManager;
import app.results.ResultDispatcher;

import com.google.android.gms.internal.measurement.h3_2;

public final class ActivityLauncher {
    /**
     * 0 when built from an activity and a callback manager, 1 when built from an h3_2; it picks
     * the branch in getActivity and launch.
     */
    public final int kind;
    public final Object host;
    /**
     * The callback manager for kind 0; for kind 1, the Activity resolved at construction, which
     * may be null.
     */
    public final Object target;

    public ActivityLauncher(FragmentActivity activity, LoginCallbackManager callbackManager) {
        this.kind = 0;
        this.host = activity;
        this.target = callbackManager;
    }

    public final Activity getActivity() {
        switch (this.kind) {
            case 0:
                f_2 registryOwner = (f_2) this.host;
                // Returns null rather than throwing when the f_2 host is not an Activity.
                if (registryOwner instanceof Activity) {
                    return (Activity) registryOwner;
                }
                return null;
            default:
                // Kind 1 returns the Activity captured in the constructor, which is null if
                // neither fragment was set.
                return (Activity) this.target;
        }
    }

    /**
     * requestCode is used only by kind 1; the kind 0 path ignores it.
     */
    public final void launch(Intent intent, int requestCode) {
        int kind = this.kind;
        Object host = this.host;
        switch (kind) {
            case 0:
                // ResultDispatcher is built before c() returns the launcher, so it gets this
                // holder, and the launcher is stored in it right after registration.
                ValueHolder launcherHolder = new ValueHolder(10, 0);
                c_2 launcher = ((f_2) host).m().c("facebook-login", new p0_2(1), new ResultDispatcher(3, this, launcherHolder));
                launcherHolder.value = launcher;
                launcher.y(intent);
                return;
            default:
                h3_2 fragmentHolder = (h3_2) host;
                y_2 supportFragment = (y_2) fragmentHolder.c;
                // If both c and d are null, the intent is dropped without error.
                if (supportFragment != null) {
                    supportFragment.startActivityForResult(intent, requestCode);
                    return;
                }
                Fragment fragment = (Fragment) fragmentHolder.d;
                if (fragment != null) {
                    fragment.startActivityForResult(intent, requestCode);
                    return;
                }
                return;
        }
    }

    public ActivityLauncher(h3_2 fragmentHolder) {
        Activity activity;
        this.kind = 1;
        this.host = fragmentHolder;
        y_2 supportFragment = (y_2) fragmentHolder.c;
        if (supportFragment != null) {
            activity = supportFragment.Q();
        } else {
            Fragment fragment = (Fragment) fragmentHolder.d;
            if (fragment == null) {
                activity = null;
            } else {
                activity = fragment.getActivity();
            }
        }
        this.target = activity;
    }
}
