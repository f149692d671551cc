package com.amap.api.navi.model;

/**
 * Stand-in for AMap's AMapNaviLocation, written from the app's calls: the type of
 * INaviInfoCallback.onLocationChange, which the stand-in navigation never calls.
 */
public class AMapNaviLocation {
}
