package com.amap.api.maps.model;

/**
 * Stand-in for AMap's MyLocationStyle, written from the app's calls. The map draws nothing, so the
 * style is not kept.
 */
public class MyLocationStyle {

    public MyLocationStyle myLocationType(int type) {
        return this;
    }

    public MyLocationStyle showMyLocation(boolean show) {
        return this;
    }

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        return this;
    }
}
