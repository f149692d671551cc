package com.taobao.weex;

import android.app.Application;

/**
 * Stand-in for Weex's WXSDKEngine, written from the app's calls: initialize() makes the SDK ready
 * and keeps the config.
 */
public class WXSDKEngine {

    private static InitConfig config;

    public static void initialize(Application application, InitConfig initConfig) {
        config = initConfig;
    }

    public static boolean isInitialized() {
        return config != null;
    }
}
