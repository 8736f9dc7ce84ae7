// Stand-in for Google Play services' com.google.android.gms.maps.model.Marker: a marker on the stand-in map.
package com.google.android.gms.maps.model;

public final class Marker {
    private final String id;
    /**
     * Position and title can't change here, unlike with the library's setPosition and setTitle.
     */
    private final LatLng position;
    private final String title;
    private BitmapDescriptor icon;

    public Marker(String id, LatLng position, String title, BitmapDescriptor icon) {
        this.id = id;
        this.position = position;
        this.title = title;
        this.icon = icon;
    }

    public String getId() {
        return id;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }
}
