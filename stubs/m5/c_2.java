// Stand-in for the maps SDK's OnMapReadyCallback under its shrunk name m5.c_2 (D onMapReady; part of the Google Maps stand-in).
package m5;

import com.google.android.gms.maps.GoogleMap;

public interface c_2 {
    /** onMapReady. */
    void D(GoogleMap map);
}
