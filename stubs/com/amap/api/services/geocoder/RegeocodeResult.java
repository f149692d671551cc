package com.amap.api.services.geocoder;

/**
 * Stand-in for AMap's RegeocodeResult, written from the app's calls.
 */
public class RegeocodeResult {

    private final RegeocodeAddress address;

    public RegeocodeResult(RegeocodeAddress address) {
        this.address = address;
    }

    public RegeocodeAddress getRegeocodeAddress() {
        return address;
    }
}
