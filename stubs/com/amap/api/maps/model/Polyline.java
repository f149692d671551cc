package com.amap.api.maps.model;

/**
 * Stand-in for AMap's Polyline, written from the app's calls: the line that addPolyline returns;
 * the map draws nothing.
 */
public class Polyline {

    public Polyline(PolylineOptions options) {
    }
}
