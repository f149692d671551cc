package com.taobao.weex;

import android.app.Application;

import com.taobao.weex.common.WXModule;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Weex's WXSDKEngine, written from the app's calls: initialize() makes the SDK ready
 * and keeps the config; registerModule() keeps the native modules that pages call by name.
 */
public class WXSDKEngine {

    private static InitConfig config;
    private static final Map<String, Class<? extends WXModule>> modules = new HashMap<>();

    public static void initialize(Application application, InitConfig initConfig) {
        config = initConfig;
    }

    public static boolean isInitialized() {
        return config != null;
    }

    public static boolean registerModule(String moduleName, Class<? extends WXModule> moduleClass) {
        modules.put(moduleName, moduleClass);
        return true;
    }

    static Class<? extends WXModule> getModule(String moduleName) {
        return modules.get(moduleName);
    }
}
