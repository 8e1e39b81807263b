// Stand-in for com.google.android.gms.maps.CameraUpdateFactory (Play services maps, not served): the camera moves that the screens make.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    /** Centres the camera on the point at the zoom level, kept within 2..21 as the real map does. */
    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, Math.max(2f, Math.min(21f, zoom)));
    }
}
