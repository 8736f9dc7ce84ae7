// Stand-in for Google Play services' com.google.android.gms.maps.GoogleMap: keeps markers, camera moves and settings, and hands marker clicks to the listener.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {

    public interface OnMarkerClickListener {
        /** Returns true when it handled the click. */
        boolean onMarkerClick(Marker marker);
    }

    /** The markers in the order they were added. */
    public final List<Marker> markers = new ArrayList<>();
    /** Every camera move asked for, in order; the last is where the camera is. */
    public final List<CameraUpdate> cameraUpdates = new ArrayList<>();

    private final UiSettings uiSettings = new UiSettings();
    private boolean buildingsEnabled = true;
    private OnMarkerClickListener onMarkerClickListener;

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public boolean isBuildingsEnabled() {
        return buildingsEnabled;
    }

    public void setBuildingsEnabled(boolean enabled) {
        buildingsEnabled = enabled;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker("m" + markers.size(), options.getPosition(), options.getTitle(), options.getIcon());
        markers.add(marker);
        return marker;
    }

    /** Removes every marker. */
    public void clear() {
        markers.clear();
    }

    /**
     * Only recorded here, while the library's map animates its camera.
     */
    public void animateCamera(CameraUpdate update) {
        cameraUpdates.add(update);
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    /** What a tap on the marker does: true when the listener handled it. */
    public boolean clickMarker(Marker marker) {
        // Not a library call; on false the library's map centres the marker and opens its info
        // window, which nothing here does.
        return onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(marker);
    }
}
