// Stand-in for com.google.android.gms.maps.model.MapStyleOptions (Play services maps, not served): holds a map style as JSON.
package com.google.android.gms.maps.model;

public final class MapStyleOptions {
    public final String json;

    public MapStyleOptions(String json) {
        this.json = json;
    }
}
