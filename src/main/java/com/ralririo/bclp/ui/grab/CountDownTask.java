/*
 * Timer task that forwards every tick from the timer thread to the activity's UI thread through
 * CountDownRunnable.
 */
package com.ralririo.bclp.ui.grab;

import java.util.TimerTask;

class CountDownTask extends TimerTask {

    final GrabDetailActivity activity;

    CountDownTask(GrabDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new CountDownRunnable(this));
    }
}
