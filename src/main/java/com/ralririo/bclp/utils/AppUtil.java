package com.ralririo.bclp.utils;

import android.content.Context;
import android.provider.Settings;

/**
 * Device id and app version for the request headers.
 */
public class AppUtil {

    /** The device's ANDROID_ID; null or empty when the device has none. */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The version name, e.g. "2.3.1". */
    public static String getVersion(Context context) {
        return AppInfo.getPackageInfo(context).versionName;
    }

    /** The version code, e.g. 57. */
    public static int getVersionCode(Context context) {
        return AppInfo.getPackageInfo(context).versionCode;
    }
}
