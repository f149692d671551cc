package com.amap.api.services.route;

/**
 * Stand-in for AMap's DistanceItem, written from the app's calls: the distance from one origin to
 * the destination, in metres.
 */
public class DistanceItem {

    private final float distance;

    public DistanceItem(float distance) {
        this.distance = distance;
    }

    public float getDistance() {
        return distance;
    }
}
