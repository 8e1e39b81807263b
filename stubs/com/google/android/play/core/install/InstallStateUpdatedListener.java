// Stand-in for com.google.android.play.core.install.InstallStateUpdatedListener (Play Core, not served): told of each install state change.
package com.google.android.play.core.install;

public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}
