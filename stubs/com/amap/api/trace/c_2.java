package com.amap.api.trace;

/**
 * Stand-in for AMap's TraceLocation under its obfuscated name (trace.c_2), written from the app's
 * calls: a/b set latitude/longitude, c/d read them.
 */
public class c_2 extends TraceLocation {

    public void a(double latitude) {
        setLatitude(latitude);
    }

    public void b(double longitude) {
        setLongitude(longitude);
    }

    public double c() {
        return getLatitude();
    }

    public double d() {
        return getLongitude();
    }
}
