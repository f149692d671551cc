package com.amap.api.navi;

/**
 * Stand-in for AMap's AmapNaviType, written from the app's calls.
 */
public enum AmapNaviType {
    DRIVER
}
