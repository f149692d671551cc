/*
 * Static helpers for AMap location, camera and navigation. startLocation and stopLocation share
 * one static client and option pair. Starting always stops and destroys any previous client first,
 * so at most one continuous high-accuracy location session with address lookup runs at a time
 * through this class.
 */
package com.ralririo.bclp.amap;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.INaviInfoCallback;
import com.amap.api.navi.model.AMapCarInfo;

/**
 * 地图操作工具类
 */
public class AMapUtil {

    private static AMapLocationClient locationClient;
    private static AMapLocationClientOption locationOption;

    //开始持续定位
    public static void startLocation(Context context, AMapLocationListener
            locationListener, long milliseconds) {
        // Tears down any earlier client so that repeated calls do not leave a previous client
        // running.
        stopLocation();
        locationClient = new AMapLocationClient(context);
        locationOption = new AMapLocationClientOption();
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationClient.setLocationListener(locationListener);
        //定位 关闭单次
        locationOption.setOnceLocation(false);
        //定位结果需要地址信息
        locationOption.setNeedAddress(true);
        //定位间隔(毫秒)
        locationOption.setInterval(milliseconds);
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
    }

    //停止定位
    public static void stopLocation() {
        if (null != locationClient) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        // Both fields are cleared even when no client existed, so a later stopLocation does
        // nothing.
        locationOption = null;
        locationClient = null;
    }

    /**
     * 移动地图
     */
    public static void moveCamera(AMap aMap, LatLng latLng, float zoom) {
        // A null target skips the camera animation.
        if(latLng == null){
            return;
        }
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
    }

    /**
     * 启动高德地图导航
     * @param context
     * @param carInfo 车辆参数
     * @param endPoint 终点
     */
    public static void startNavi(Context context,  INaviInfoCallback naviCallBack,Poi endPoint, AMapCarInfo carInfo) {
        //传递参数 起点、途经点、终点、方式
        AmapNaviParams params = new AmapNaviParams(null,null,endPoint, AmapNaviType.DRIVER);
        params.setCarInfo(carInfo);
        // 设置路线计算策略
        params.setRouteStrategy(67);
        // Start point and waypoints are passed as null, so only the end point and car info are
        // given. The route page is opened with the application context rather than the passed
        // context.
        AmapNaviPage.getInstance().showRouteActivity(context.getApplicationContext(), params, naviCallBack);
    }
}
