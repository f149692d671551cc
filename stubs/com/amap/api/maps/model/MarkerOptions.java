package com.amap.api.maps.model;

/**
 * Stand-in for AMap's MarkerOptions, written from the app's calls.
 */
public class MarkerOptions {

    private LatLng position;
    private String title;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    /** The map draws nothing, so the snippet and the icon are not kept. */
    public MarkerOptions snippet(String snippet) {
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    /** No info window is drawn, so there is nothing to turn over. */
    public MarkerOptions autoOverturnInfoWindow(boolean auto) {
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }
}
