// Stand-in for the reactive location library's settings-then-updates step (not served) under the name locationsettings.LocationSettingsCheck: once location is on, the next fix goes to the listener, later on the main looper as the library's updates come; cancel stops waiting.
package locationsettings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import java.util.List;

import locationcheck.AreAllLocationsEnabledProvider;
import playservices.GooglePlayServicesActivityObservable;

public final class LocationSettingsCheck {
    public final GooglePlayServicesActivityObservable settings;
    public final AreAllLocationsEnabledProvider provider;
    private LocationListener pending;

    public LocationSettingsCheck(GooglePlayServicesActivityObservable settings, AreAllLocationsEnabledProvider provider) {
        this.settings = settings;
        this.provider = provider;
    }

    /** What receives the fix. */
    public interface Listener {
        void onLocation(Location location);
    }

    /**
     * Gives listener the next fix of the first enabled provider when location is on (an update, as
     * the library asks for, never at once). Nothing happens while location is off or without
     * permission.
     */
    @SuppressLint("MissingPermission")
    public synchronized void start(Listener listener) {
        List<String> enabled = provider.enabledProviders();
        if (enabled.isEmpty()) {
            return;
        }
        LocationManager manager = (LocationManager) settings.activity.getSystemService(Context.LOCATION_SERVICE);
        try {
            pending = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    listener.onLocation(location);
                }

                @Override
                public void onStatusChanged(String name, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String name) {
                }

                @Override
                public void onProviderDisabled(String name) {
                }
            };
            manager.requestSingleUpdate(enabled.get(0), pending, Looper.getMainLooper());
        } catch (SecurityException e) {
            pending = null;
        }
    }

    /** Stops waiting for a fix. */
    public synchronized void cancel() {
        if (pending != null) {
            LocationManager manager = (LocationManager) settings.activity.getSystemService(Context.LOCATION_SERVICE);
            manager.removeUpdates(pending);
            pending = null;
        }
    }
}
