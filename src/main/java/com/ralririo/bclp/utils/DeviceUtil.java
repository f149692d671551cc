package com.ralririo.bclp.utils;

import com.ralririo.app.BaseApplication;

/**
 * The device id of the running app.
 */
public class DeviceUtil {

    /** ANDROID_ID of this device; null or empty when there is none. */
    public static String getDeviceId() {
        return AppUtil.getDeviceId(BaseApplication.getInstance());
    }
}
