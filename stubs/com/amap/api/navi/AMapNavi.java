package com.amap.api.navi;

import android.content.Context;

/**
 * Stand-in for AMap's AMapNavi, written from the app's calls: it takes the voice setting; nothing
 * speaks.
 */
public class AMapNavi {

    private static AMapNavi instance;

    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) {
            instance = new AMapNavi();
        }
        return instance;
    }

    public void setUseInnerVoice(boolean useInnerVoice) {
    }
}
