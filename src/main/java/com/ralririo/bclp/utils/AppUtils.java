/*
 * Forwards to AppInfo, so an unknown package likewise yields an empty PackageInfo with version
 * name "".
 */
package com.ralririo.bclp.utils;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * App information, as {@link AppInfo}.
 */
public class AppUtils {

    public static PackageInfo getPackageInfo(Context context) {
        return AppInfo.getPackageInfo(context);
    }
}
