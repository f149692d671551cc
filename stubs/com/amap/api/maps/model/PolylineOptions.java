package com.amap.api.maps.model;

/**
 * Stand-in for AMap's PolylineOptions, written from the app's calls.
 */
public class PolylineOptions {

    /** The map draws nothing, so colour, width and points are not kept. */
    public PolylineOptions color(int color) {
        return this;
    }

    public PolylineOptions width(float width) {
        return this;
    }

    public PolylineOptions addAll(Iterable<LatLng> points) {
        return this;
    }
}
