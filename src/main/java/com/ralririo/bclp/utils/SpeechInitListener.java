/*
 * Holds the text to speak until the speech engine finishes initialising, then sets Chinese, pitch
 * 1.5 and normal rate on the shared SpeechUtil.tts and speaks. If initialisation fails, nothing is
 * spoken.
 */
package com.ralririo.bclp.utils;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

final class SpeechInitListener implements TextToSpeech.OnInitListener {
    final String text;

    SpeechInitListener(String text) {
        this.text = text;
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // 设置朗读语言
            SpeechUtil.tts.setLanguage(Locale.CHINESE);
            //设置音调
            SpeechUtil.tts.setPitch(1.5f);
            //设置语速
            SpeechUtil.tts.setSpeechRate(1f);

            // QUEUE_FLUSH drops anything still queued, so the latest text replaces earlier speech.
            SpeechUtil.tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
        }
    }
}
