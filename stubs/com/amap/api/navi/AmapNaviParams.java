package com.amap.api.navi;

import com.amap.api.maps.model.Poi;
import com.amap.api.navi.model.AMapCarInfo;

import java.util.List;

/**
 * Stand-in for AMap's AmapNaviParams, written from the app's calls: start (null for here), way
 * points, end, mode, car and route strategy of a navigation request.
 */
public class AmapNaviParams {

    private final Poi start;
    private final List<Poi> ways;
    private final Poi end;
    private final AmapNaviType type;
    private AMapCarInfo carInfo;
    private int routeStrategy;

    public AmapNaviParams(Poi start, List<Poi> ways, Poi end, AmapNaviType type) {
        this.start = start;
        this.ways = ways;
        this.end = end;
        this.type = type;
    }

    public void setCarInfo(AMapCarInfo carInfo) {
        this.carInfo = carInfo;
    }

    public void setRouteStrategy(int routeStrategy) {
        this.routeStrategy = routeStrategy;
    }

    public Poi getStart() {
        return start;
    }

    public List<Poi> getWays() {
        return ways;
    }

    public Poi getEnd() {
        return end;
    }

    public AmapNaviType getType() {
        return type;
    }

    public AMapCarInfo getCarInfo() {
        return carInfo;
    }

    public int getRouteStrategy() {
        return routeStrategy;
    }
}
