package com.amap.api.services.geocoder;

/**
 * Stand-in for AMap's GeocodeAddress, written from the app's calls.
 */
public class GeocodeAddress {

    private final String building;

    public GeocodeAddress(String building) {
        this.building = building;
    }

    public String getBuilding() {
        return building;
    }
}
