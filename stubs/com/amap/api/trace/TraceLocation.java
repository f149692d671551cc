package com.amap.api.trace;

/**
 * Stand-in for AMap's TraceLocation, written from the app's calls: one point of a track.
 */
public class TraceLocation {

    private double latitude;
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
