package com.amap.api.maps.model;

import java.util.List;

/**
 * Stand-in for AMap's Marker, written from the app's calls: a marker the map keeps until it is removed.
 */
public class Marker {

    private final MarkerOptions options;
    private final List<Marker> map;

    public Marker(MarkerOptions options, List<Marker> map) {
        this.options = options;
        this.map = map;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public String getTitle() {
        return options.getTitle();
    }

    /** Takes the marker off the map that holds it. */
    public void remove() {
        map.remove(this);
    }
}
