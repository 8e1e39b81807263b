// Stand-in for com.google.android.gms.maps.CameraUpdate (Play services maps, not served): where the camera is to look, made by CameraUpdateFactory.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {
    /** The point the camera centres on. */
    public final LatLng target;
    /** The zoom level, 2 (the world) to 21 (buildings); NaN keeps the current one. */
    public final float zoom;
    /** The area to show (newLatLngBounds), else null. */
    public final LatLngBounds bounds;
    /** The padding around bounds in pixels. */
    public final int padding;

    CameraUpdate(LatLng target, float zoom) {
        this(target, zoom, null, 0);
    }

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }
}
