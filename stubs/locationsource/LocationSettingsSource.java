// Stand-in for the reactive location library's location observable source (not served) under the name locationsource.LocationSettingsSource: emits the fix that the settings check gives.
package locationsource;

import android.location.Location;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import locationsettings.LocationSettingsCheck;

public final class LocationSettingsSource implements ObservableOnSubscribe<Location> {
    public final LocationSettingsCheck check;

    public LocationSettingsSource(LocationSettingsCheck check) {
        this.check = check;
    }

    @Override
    public void subscribe(ObservableEmitter<Location> emitter) {
        check.start(location -> {
            if (!emitter.isDisposed()) {
                emitter.onNext(location);
            }
        });
    }
}
