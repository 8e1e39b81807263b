// Stand-in for the maps SDK's CameraUpdateFactory under its shrunk name s2.f_2 (o newLatLngZoom, n newLatLngBounds), handing on to the Google Maps stand-in.
package s2;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class f_2 {
    private f_2() {
    }

    /** newLatLngZoom. */
    public static CameraUpdate o(LatLng latLng, float zoom) {
        return CameraUpdateFactory.newLatLngZoom(latLng, zoom);
    }

    /** newLatLngBounds. */
    public static CameraUpdate n(LatLngBounds bounds, int padding) {
        return CameraUpdateFactory.newLatLngBounds(bounds, padding);
    }
}
