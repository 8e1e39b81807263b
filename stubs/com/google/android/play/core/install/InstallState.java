// Stand-in for com.google.android.play.core.install.InstallState (Play Core, not served): one progress report of an update.
package com.google.android.play.core.install;

public final class InstallState {
    private final int installStatus;
    private final String packageName;

    public InstallState(int installStatus, String packageName) {
        this.installStatus = installStatus;
        this.packageName = packageName;
    }

    public int installStatus() {
        return installStatus;
    }

    public String packageName() {
        return packageName;
    }
}
