// Stand-in for com.google.android.gms.maps.CameraUpdate (Play services maps, not served): where the camera is to look, made by CameraUpdateFactory.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    /** The point the camera centres on. */
    public final LatLng target;
    /** The zoom level, 2 (the world) to 21 (buildings). */
    public final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
