package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AMap's AMapLocationClient, written from the app's calls: a started client reports
 * the location given to setLocation (by the host or a test) on the main thread, at once and then
 * every interval, or once when the option says so. Nothing is reported before a location is set.
 */
public class AMapLocationClient {

    private static AMapLocation location;
    private static final List<AMapLocationClient> started = new ArrayList<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started.contains(AMapLocationClient.this) || location == null) {
                return;
            }
            if (listener != null) {
                listener.onLocationChanged(location);
            }
            if (option.isOnceLocation()) {
                stopLocation();
            } else {
                handler.postDelayed(this, option.getInterval());
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    /** Sets where the device is; every started client reports it. */
    public static void setLocation(AMapLocation newLocation) {
        location = newLocation;
        for (AMapLocationClient client : new ArrayList<>(started)) {
            client.handler.removeCallbacks(client.report);
            client.handler.post(client.report);
        }
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        if (!started.contains(this)) {
            started.add(this);
        }
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stopLocation() {
        started.remove(this);
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
