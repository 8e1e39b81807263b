// Stand-in for the maps SDK's marker listener (GoogleMap.OnInfoWindowClickListener's shape: told of the tapped marker; part of the Google Maps stand-in) under the name map.OnSelectedVenueChangedListener.
package map;

import com.google.android.gms.maps.model.Marker;

public interface OnSelectedVenueChangedListener {
    void onSelectedVenueChanged(Marker value);
}
