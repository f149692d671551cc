package com.amap.api.maps.model;

/**
 * Stand-in for AMap's Marker, written from the app's calls: a marker the map keeps.
 */
public class Marker {

    private final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public String getTitle() {
        return options.getTitle();
    }
}
