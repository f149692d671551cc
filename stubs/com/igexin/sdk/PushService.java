package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for Getui's PushService, written from the app's calls: the service PushManager.initialize
 * starts. There is no push server to connect to, so it only keeps running.
 */
public class PushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
