package com.ralririo.bclp.utils;

import android.content.Context;

/**
 * Set-up the app repeats when it comes to the foreground.
 */
public class AppInitializer {

    /** Prepares the speech engine that reads push messages aloud. */
    public static void initVoiceEngine(Context context) {
        VoiceUtils.init(context);
    }
}
