// Stand-in for the reactive location library's dispose action (not served) under the name locationdispose.LocationSettingsCancel: stops the settings check's wait for a fix.
package locationdispose;

import io.reactivex.functions.Action;

import locationsettings.LocationSettingsCheck;

public final class LocationSettingsCancel implements Action {
    public final LocationSettingsCheck check;

    public LocationSettingsCancel(LocationSettingsCheck check) {
        this.check = check;
    }

    @Override
    public void run() {
        check.cancel();
    }
}
