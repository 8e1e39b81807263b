// Stand-in for com.google.android.gms.maps.model.Marker (Play services maps, not served): a marker placed on the GoogleMap stand-in, with its tag and info window state.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

public final class Marker {
    private final LatLng position;
    private final String title;
    private final Object icon;
    private final GoogleMap map;
    private Object tag;
    private boolean infoWindowShown;

    public Marker(MarkerOptions options) {
        this(options, null);
    }

    public Marker(MarkerOptions options, GoogleMap map) {
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.icon = options.g;
        this.map = map;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    /** The icon given in the options (a BitmapDescriptor or the icon mapper's IconDescriptor). */
    public Object getIcon() {
        return icon;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    /** Takes the marker off its map. */
    public void remove() {
        if (map != null) {
            map.removeMarker(this);
        }
    }

    // The shrunk names VenuesMapFragment calls.

    /** getTag. */
    public Object a() {
        return getTag();
    }

    /** setTag. */
    public void b(Object tag) {
        setTag(tag);
    }

    /** showInfoWindow. */
    public void c() {
        showInfoWindow();
    }
}
