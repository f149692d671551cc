package com.amap.api.location;

/**
 * Stand-in for AMap's AMapLocationListener, written from the app's calls.
 */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
