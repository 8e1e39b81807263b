// Stand-in for the reactive location library's location-enabled check (not served) under the name locationcheck.AreAllLocationsEnabledProvider: which of the platform's precise providers are on.
package locationcheck;

import android.content.Context;
import android.location.LocationManager;

import java.util.ArrayList;
import java.util.List;

public final class AreAllLocationsEnabledProvider {
    public final Context context;

    public AreAllLocationsEnabledProvider(Context context) {
        this.context = context;
    }

    /** The enabled providers among GPS and network, GPS first; empty when location is off. */
    public List<String> enabledProviders() {
        List<String> enabled = new ArrayList<>();
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return enabled;
        }
        for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            try {
                if (manager.isProviderEnabled(provider)) {
                    enabled.add(provider);
                }
            } catch (IllegalArgumentException e) {
                // a provider the device lacks
            }
        }
        return enabled;
    }
}
