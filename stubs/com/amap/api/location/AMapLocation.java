package com.amap.api.location;

import android.location.Location;

/**
 * Stand-in for AMap's AMapLocation, written from the app's calls: an Android Location.
 */
public class AMapLocation extends Location {

    public AMapLocation(String provider) {
        super(provider);
    }
}
