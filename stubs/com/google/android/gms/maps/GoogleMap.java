// Stand-in for com.google.android.gms.maps.GoogleMap (Play services maps, not served): no tiles are drawn; it keeps the style, the markers, the padding, the camera and the listeners that the screens set, so they can be read back, and calls the listeners as the real map would.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import map.OnSelectedVenueChangedListener;

public final class GoogleMap {

    /** Told when the camera stops moving. */
    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    /** Told when the camera starts moving, with the reason. */
    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    /** Told when the map (not a marker) is tapped. */
    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    private final List<Marker> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private MapStyleOptions style;
    private LatLng cameraTarget = new LatLng(0, 0);
    private float cameraZoom = 2f;
    private boolean myLocationEnabled;
    private final int[] padding = new int[4];
    private OnCameraIdleListener cameraIdleListener;
    private OnCameraMoveStartedListener cameraMoveStartedListener;
    private OnMapClickListener mapClickListener;
    private OnSelectedVenueChangedListener markerClickListener;
    private OnSelectedVenueChangedListener infoWindowClickListener;

    /** The map's delegate, as the shrunk code reaches it (field c): calls by transaction code. */
    public final n5.h_2 c = new n5.h_2(this);

    /** Applies a JSON style; true when it was taken. */
    public boolean setMapStyle(MapStyleOptions style) {
        this.style = style;
        return style != null;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, this);
        markers.add(marker);
        return marker;
    }

    /** Removes every marker. */
    public void clear() {
        markers.clear();
    }

    /** Takes the marker off the map (Marker.remove). */
    public void removeMarker(Marker marker) {
        markers.remove(marker);
    }

    /** Moves the camera at once; the move-started (by the app) and idle listeners are told. */
    public void moveCamera(CameraUpdate update) {
        if (cameraMoveStartedListener != null) {
            cameraMoveStartedListener.onCameraMoveStarted(OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
        }
        cameraTarget = update.target;
        if (!Float.isNaN(update.zoom)) {
            cameraZoom = update.zoom;
        }
        if (cameraIdleListener != null) {
            cameraIdleListener.onCameraIdle();
        }
    }

    /** Nothing is drawn, so the animation ends at once: the same as moveCamera. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    /** A user's drag of the map to the point: move started (gesture), the camera there, idle. */
    public void dragTo(LatLng target) {
        if (cameraMoveStartedListener != null) {
            cameraMoveStartedListener.onCameraMoveStarted(OnCameraMoveStartedListener.REASON_GESTURE);
        }
        cameraTarget = target;
        if (cameraIdleListener != null) {
            cameraIdleListener.onCameraIdle();
        }
    }

    /** A user's tap on the map at the point. */
    public void tap(LatLng point) {
        if (mapClickListener != null) {
            mapClickListener.onMapClick(point);
        }
    }

    /** A user's tap on the marker: the marker click listener, then its info window's. */
    public void tapMarker(Marker marker) {
        if (markerClickListener != null) {
            markerClickListener.onSelectedVenueChanged(marker);
        }
        marker.showInfoWindow();
        if (infoWindowClickListener != null) {
            infoWindowClickListener.onSelectedVenueChanged(marker);
        }
    }

    public CameraPosition getCameraPosition() {
        return new CameraPosition(cameraTarget, cameraZoom, 0f, 0f);
    }

    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
    }

    /** Left, top, right and bottom padding in pixels. */
    public int[] getPadding() {
        return padding.clone();
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        cameraMoveStartedListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    /** The marker tap listener (the venues map's selection listener). */
    public void setOnMarkerClickListener(OnSelectedVenueChangedListener listener) {
        markerClickListener = listener;
    }

    /** The info window tap listener. */
    public void setOnInfoWindowClickListener(OnSelectedVenueChangedListener listener) {
        infoWindowClickListener = listener;
    }

    /** The markers on the map, oldest first. */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(markers);
    }

    public MapStyleOptions getMapStyle() {
        return style;
    }

    public LatLng getCameraTarget() {
        return cameraTarget;
    }

    public float getCameraZoom() {
        return cameraZoom;
    }

    // The shrunk names VenuesMapFragment calls.

    /** addMarker. */
    public Marker d(MarkerOptions options) {
        return addMarker(options);
    }

    /** animateCamera. */
    public void e(CameraUpdate update) {
        animateCamera(update);
    }

    /** setMapStyle. */
    public boolean t(MapStyleOptions style) {
        return setMapStyle(style);
    }

    /** getUiSettings. */
    public UiSettings v() {
        return getUiSettings();
    }

    /** setOnMarkerClickListener. */
    public void w(OnSelectedVenueChangedListener listener) {
        setOnMarkerClickListener(listener);
    }

    /** The bottom padding alone (the venues map keeps its controls above the venue list). */
    public void x(int bottom) {
        setPadding(0, 0, 0, bottom);
    }
}
