/*
 * Checks connectivity and GPS state and opens the system settings screen. getNetworkType builds on
 * isNetworkAvailable, so it reports 0 in every case that method rejects.
 */
package com.ralririo.bclp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.cy.ganggang.bclp.R;

public class NetworkUtil {
    /**
     * Returns false for a null context, a missing ConnectivityManager or no active network;
     * otherwise the active network's availability decides.
     */
    public static boolean isNetworkAvailable(Context context) {
        boolean result = false;

        if (context == null) {
            return false;
        }

        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }

        NetworkInfo activeNetInfo = cm.getActiveNetworkInfo();
        if (activeNetInfo != null && activeNetInfo.isAvailable()) {
            result = true;
        }

        return result;
    }

    /**
     * Codes are 0 for no network, 1 for Wi-Fi and 2 for any other active type, so every non-Wi-Fi
     * connection counts as mobile.
     */
    public static int getNetworkType(Context context) {
        if (!isNetworkAvailable(context)) {
            return 0; //无网络
        }
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        int networkType = cm.getActiveNetworkInfo().getType();
        if (networkType != ConnectivityManager.TYPE_WIFI) {
            return 2; //移动网络
        }

        return 1; //wifi
    }

    /**
     * Reports only whether the GPS provider is enabled in settings, not whether a position fix
     * exists.
     */
    public static boolean isGpsEnabled(final Context context) {
        LocationManager locationManager = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        boolean  isOpenGPS = locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
        return isOpenGPS;
    }

    /**
     * Passing 0, 0 turns off the enter and exit animations for the settings screen.
     */
    public static void openSettings(Activity activity) {
        Intent intent = new Intent("android.settings.SETTINGS");
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }

}
