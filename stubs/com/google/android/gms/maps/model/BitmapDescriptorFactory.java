// Stand-in for com.google.android.gms.maps.model.BitmapDescriptorFactory (Play services maps, not served): the default marker pin.
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {
    public static final float HUE_RED = 0.0f;

    private BitmapDescriptorFactory() {
    }

    /** The standard red pin. */
    public static BitmapDescriptor defaultMarker() {
        return new BitmapDescriptor(HUE_RED);
    }
}
