/*
 * Timer tick that posts a UiTimerRunnable to the activity's UI thread, so setTime() never runs on
 * the timer thread.
 */
package com.ralririo.bclp.ui.jingjia;

import java.util.TimerTask;

class CountdownTimerTask extends TimerTask {
    final WeexPageJingJiaActivity activity;

    CountdownTimerTask(WeexPageJingJiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new UiTimerRunnable(this));
    }
}
