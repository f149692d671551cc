package com.amap.api.navi;

import android.content.Context;

/**
 * Stand-in for AMap's AmapNaviPage, written from the app's calls. There is no navigation engine:
 * showRouteActivity keeps the request (getRouteParams) and tells the callback that navigation could
 * not start (onInitNaviFailure).
 */
public class AmapNaviPage {

    private static final AmapNaviPage instance = new AmapNaviPage();
    private AmapNaviParams routeParams;

    public static AmapNaviPage getInstance() {
        return instance;
    }

    public void showRouteActivity(Context context, AmapNaviParams params, INaviInfoCallback callback) {
        routeParams = params;
        if (callback != null) {
            callback.onInitNaviFailure();
        }
    }

    /** The last navigation request. */
    public AmapNaviParams getRouteParams() {
        return routeParams;
    }
}
