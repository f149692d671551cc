package com.amap.api.navi;

import com.amap.api.maps.model.Poi;
import com.amap.api.navi.model.AMapCarInfo;

import java.util.List;

/**
 * Stand-in for AMap's AmapNaviParams, written from the app's calls: the end and the route strategy
 * of a navigation request are kept; start (null for here), way points, mode and car are taken.
 */
public class AmapNaviParams {

    private final Poi end;
    private int routeStrategy;

    public AmapNaviParams(Poi start, List<Poi> ways, Poi end, AmapNaviType type) {
        this.end = end;
    }

    public void setCarInfo(AMapCarInfo carInfo) {
    }

    public void setRouteStrategy(int routeStrategy) {
        this.routeStrategy = routeStrategy;
    }

    public Poi getEnd() {
        return end;
    }

    public int getRouteStrategy() {
        return routeStrategy;
    }
}
