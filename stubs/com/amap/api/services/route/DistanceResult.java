package com.amap.api.services.route;

import java.util.List;

/**
 * Stand-in for AMap's DistanceResult, written from the app's calls.
 */
public class DistanceResult {

    private final List<DistanceItem> items;

    public DistanceResult(List<DistanceItem> items) {
        this.items = items;
    }

    public List<DistanceItem> getDistanceResults() {
        return items;
    }
}
