package com.amap.api.navi;

import android.content.Context;

/**
 * Stand-in for AMap's AMapNavi, written from the app's calls: only the voice setting is kept.
 */
public class AMapNavi {

    private static AMapNavi instance;
    private boolean useInnerVoice;

    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) {
            instance = new AMapNavi();
        }
        return instance;
    }

    public void setUseInnerVoice(boolean useInnerVoice) {
        this.useInnerVoice = useInnerVoice;
    }

    public boolean getIsUseInnerVoice() {
        return useInnerVoice;
    }
}
