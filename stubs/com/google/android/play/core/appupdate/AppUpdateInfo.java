// Stand-in for com.google.android.play.core.appupdate.AppUpdateInfo (Play Core, not served): what the store says about an update of this app.
package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * Has no staleness, priority or download-size getters, which the Play Core class has.
 */
public final class AppUpdateInfo {
    private final String packageName;
    private final int availableVersionCode;
    private final int updateAvailability;
    private final int installStatus;
    private final boolean flexibleAllowed;
    private final boolean immediateAllowed;

    public AppUpdateInfo(String packageName, int availableVersionCode, int updateAvailability, int installStatus,
            boolean flexibleAllowed, boolean immediateAllowed) {
        this.packageName = packageName;
        this.availableVersionCode = availableVersionCode;
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
        this.flexibleAllowed = flexibleAllowed;
        this.immediateAllowed = immediateAllowed;
    }

    public String packageName() {
        return packageName;
    }

    public int availableVersionCode() {
        return availableVersionCode;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    public int installStatus() {
        return installStatus;
    }

    /** Whether the flow (AppUpdateType) may start: only for an available update. */
    public boolean isUpdateTypeAllowed(int appUpdateType) {
        if (updateAvailability != UpdateAvailability.UPDATE_AVAILABLE) {
            return false;
        }
        return appUpdateType == AppUpdateType.FLEXIBLE ? flexibleAllowed : appUpdateType == AppUpdateType.IMMEDIATE && immediateAllowed;
    }
}
