// Stand-in for com.google.android.gms.maps.model.MarkerOptions (Play services maps, not served): a marker's position, icon and title, set in a chain or (the shrunk code) in the fields a, c and g.
package com.google.android.gms.maps.model;

import mapicons.IconDescriptor;

public final class MarkerOptions {
    /** The position. */
    public LatLng a;
    /** The title. */
    public String c;
    /** The icon: a BitmapDescriptor, or the icon mapper's IconDescriptor. */
    public Object g;

    public MarkerOptions position(LatLng position) {
        this.a = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.g = icon;
        return this;
    }

    /** The icon as the icon mapper draws it. */
    public MarkerOptions icon(IconDescriptor icon) {
        this.g = icon;
        return this;
    }

    public MarkerOptions title(String title) {
        this.c = title;
        return this;
    }

    public LatLng getPosition() {
        return a;
    }

    /** The icon, when it is a BitmapDescriptor. */
    public BitmapDescriptor getIcon() {
        return g instanceof BitmapDescriptor ? (BitmapDescriptor) g : null;
    }

    public String getTitle() {
        return c;
    }
}
