// Stand-in for com.google.android.gms.maps.CameraUpdateFactory (Play services maps, not served): the camera moves that the screens make.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    /** Centres the camera on the point at the zoom level, kept within 2..21 as the real map does. */
    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, Math.max(2f, Math.min(21f, zoom)));
    }

    /** Centres the camera on the point, keeping the zoom. */
    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(latLng, Float.NaN);
    }

    /**
     * Shows the whole area with the padding around it: the camera centres on the area; the zoom
     * is the largest at which the area's longitude span fits the 256-pixel world tile, which is
     * all the stand-in can tell without a view size.
     */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        double span = bounds.northeast.longitude - bounds.southwest.longitude;
        if (span < 0) {
            span += 360.0;
        }
        double latSpan = bounds.northeast.latitude - bounds.southwest.latitude;
        double widest = Math.max(span, latSpan);
        float zoom = widest <= 0 ? 21f : (float) Math.floor(Math.log(360.0 / widest) / Math.log(2));
        return new CameraUpdate(bounds.getCenter(), Math.max(2f, Math.min(21f, zoom)), bounds, padding);
    }
}
