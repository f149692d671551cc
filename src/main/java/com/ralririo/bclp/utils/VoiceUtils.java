package com.ralririo.bclp.utils;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * Reads push messages aloud with the system TextToSpeech engine. One engine is kept for the
 * process; text asked for before it is ready is spoken once it is.
 */
public class VoiceUtils {

    private static TextToSpeech tts;
    private static boolean ready;
    private static String pendingText;

    /** Creates the engine once; later calls do nothing. */
    public static synchronized void init(Context context) {
        if (tts == null) {
            tts = new TextToSpeech(context.getApplicationContext(), new InitListener());
        }
    }

    public static synchronized void speak(Context context, String text) {
        if (ready) {
            tts.speak(text, TextToSpeech.QUEUE_ADD, null, String.valueOf(text.hashCode()));
        } else {
            pendingText = text;
            init(context);
        }
    }

    private static final class InitListener implements TextToSpeech.OnInitListener {
        @Override
        public void onInit(int status) {
            synchronized (VoiceUtils.class) {
                if (status != TextToSpeech.SUCCESS) {
                    // a later call tries again with a new engine
                    tts = null;
                    pendingText = null;
                    return;
                }
                tts.setLanguage(Locale.CHINESE);
                ready = true;
                if (pendingText != null) {
                    tts.speak(pendingText, TextToSpeech.QUEUE_ADD, null, String.valueOf(pendingText.hashCode()));
                    pendingText = null;
                }
            }
        }
    }
}
