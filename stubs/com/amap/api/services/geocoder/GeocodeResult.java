package com.amap.api.services.geocoder;

import java.util.List;

/**
 * Stand-in for AMap's GeocodeResult, written from the app's calls.
 */
public class GeocodeResult {

    private final List<GeocodeAddress> addresses;

    public GeocodeResult(List<GeocodeAddress> addresses) {
        this.addresses = addresses;
    }

    public List<GeocodeAddress> getGeocodeAddressList() {
        return addresses;
    }
}
