/*
 * Speaks a text with a new TextToSpeech engine on each call, shutting the previous engine down
 * first so only one stays alive. SpeechInitListener speaks the text once initialisation succeeds.
 */
package com.ralririo.bclp.utils;

import android.content.Context;
import android.speech.tts.TextToSpeech;

public class SpeechUtil {
    public static TextToSpeech tts;

    public static void speak(Context ctx, String text) {
        if (tts != null) {
            tts.shutdown();
        }
        // 初始化语音合成器的监听器
        tts = new TextToSpeech(ctx, new SpeechInitListener(text));
    }
}
