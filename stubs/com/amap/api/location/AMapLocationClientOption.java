package com.amap.api.location;

/**
 * Stand-in for AMap's AMapLocationClientOption, written from the app's calls: whether to locate
 * once, and the interval between reports otherwise.
 */
public class AMapLocationClientOption {

    private boolean onceLocation;
    private long interval = 2000;

    /** The stand-in has one location source, so the mode changes nothing. */
    public void setLocationMode(AMapLocationMode mode) {
    }

    /** The location is reported as it was given, address fields included. */
    public void setNeedAddress(boolean needAddress) {
    }

    public void setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
    }

    public boolean isOnceLocation() {
        return onceLocation;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public long getInterval() {
        return interval;
    }

    public enum AMapLocationMode {
        Hight_Accuracy
    }
}
