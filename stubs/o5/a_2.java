// Stand-in for the maps SDK's LatLngBounds.Builder under its shrunk name o5.a_2 (b include, a build), handing on to the Google Maps stand-in's builder.
package o5;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class a_2 {
    private final LatLngBounds.Builder builder = LatLngBounds.builder();

    /** include. */
    public a_2 b(LatLng point) {
        builder.include(point);
        return this;
    }

    /** build. */
    public LatLngBounds a() {
        return builder.build();
    }
}
