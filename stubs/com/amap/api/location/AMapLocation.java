package com.amap.api.location;

import android.location.Location;

/**
 * Stand-in for AMap's AMapLocation, written from the app's calls: an Android Location with its address.
 */
public class AMapLocation extends Location {

    private String address;

    public AMapLocation(String provider) {
        super(provider);
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /** The stand-in is only given real fixes, so none carries an error. */
    public int getErrorCode() {
        return 0;
    }
}
