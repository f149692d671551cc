/*
 * Callbacks of the navigation page; AmapNaviPage.showRouteActivity in these stubs calls only
 * onInitNaviFailure, so no other method here is ever called.
 */
package com.amap.api.navi;

import android.view.View;

import com.amap.api.navi.model.AMapNaviLocation;

/**
 * Stand-in for AMap's INaviInfoCallback, written from the app's calls: the navigation page's
 * callbacks.
 */
public interface INaviInfoCallback {
    void onInitNaviFailure();

    void onGetNavigationText(String text);

    void onLocationChange(AMapNaviLocation location);

    void onArriveDestination(boolean isEmulatorNavi);

    void onStartNavi(int type);

    void onCalculateRouteSuccess(int[] routeIds);

    void onCalculateRouteFailure(int errorCode);

    void onStopSpeaking();

    void onReCalculateRoute(int type);

    void onExitPage(int type);

    void onStrategyChanged(int strategy);

    void onArrivedWayPoint(int index);

    void onMapTypeChanged(int type);

    View getCustomNaviView();

    View getCustomNaviBottomView();

    View getCustomMiddleView();
}
