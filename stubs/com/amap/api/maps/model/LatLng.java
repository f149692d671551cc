package com.amap.api.maps.model;

/**
 * Stand-in for AMap's LatLng, written from the app's calls.
 */
public class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
