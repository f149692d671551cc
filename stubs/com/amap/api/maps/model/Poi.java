package com.amap.api.maps.model;

/**
 * Stand-in for AMap's Poi, written from the app's calls: a named point.
 */
public class Poi {

    private final String name;
    private final LatLng coordinate;

    public Poi(String name, LatLng coordinate, String poiId) {
        this.name = name;
        this.coordinate = coordinate;
    }

    public String getName() {
        return name;
    }

    public LatLng getCoordinate() {
        return coordinate;
    }
}
