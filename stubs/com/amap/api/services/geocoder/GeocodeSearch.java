package com.amap.api.services.geocoder;

/**
 * Stand-in for AMap's GeocodeSearch, written from the app's calls: only its listener is used.
 */
public class GeocodeSearch {

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
