package com.ralririo.bclp.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The app's own package information (version name and code).
 */
public class AppInfo {

    /** This app's PackageInfo; an empty one (version name "") when the system does not know it. */
    public static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            PackageInfo info = new PackageInfo();
            info.versionName = "";
            return info;
        }
    }
}
