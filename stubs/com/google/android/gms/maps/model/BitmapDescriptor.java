// Stand-in for com.google.android.gms.maps.model.BitmapDescriptor (Play services maps, not served): a marker's image; here only the default pin's hue.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    /** The pin's hue in degrees (0 red). */
    public final float hue;

    BitmapDescriptor(float hue) {
        this.hue = hue;
    }
}
