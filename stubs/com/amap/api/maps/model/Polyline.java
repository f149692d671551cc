package com.amap.api.maps.model;

import java.util.List;

/**
 * Stand-in for AMap's Polyline, written from the app's calls: a line the map keeps.
 */
public class Polyline {

    private final PolylineOptions options;

    public Polyline(PolylineOptions options) {
        this.options = options;
    }

    public List<LatLng> getPoints() {
        return options.getPoints();
    }
}
