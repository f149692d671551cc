/*
 * Holds app-wide constants: a map bounding box, the version-check URL, service phone numbers and a
 * list of classification society codes.
 */
package com.ralririo.bclp.utils;

import com.amap.api.maps.model.LatLng;
import com.ralririo.bclp.enviroment.EnviromentManager;

public class AppConfig {

    /**
     * 所选定的地点范围
     */
    // 北
    public static LatLng topLeftLatLng = new LatLng(40.667939, 122.409314);
    // 南
    public static LatLng bottomRightLatLng = new LatLng(35.149322, 119.365867);

    /**
     * 网络请求的链接
     */
    public static final String appVersionUrl = EnviromentManager.Instance().getEnviroment().baseHostUrl + "system/appversion/getAppVersionLatest";

    /**
     * 电话
     */
    public static String servicePhone = "400-000-0000";
    public static String serviceHotline = "400-000-0000";

    /**
     * 船级社列表
     */
    public static String[] classificationSocieties = {"ABS", "BV", "DNV", "GL", "KR", "CCS", "LR", "NK", "RS", "RINA"};

}
