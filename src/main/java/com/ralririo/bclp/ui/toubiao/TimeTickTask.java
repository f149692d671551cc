/*
 * Timer callback for the bidding screen. Each tick runs on the timer's thread and is passed to the
 * UI thread through TimeTickRunnable.
 */
package com.ralririo.bclp.ui.toubiao;

import java.util.TimerTask;

class TimeTickTask extends TimerTask {

    final TouBiaoingActivity activity;

    TimeTickTask(TouBiaoingActivity touBiaoingActivity) {
        activity = touBiaoingActivity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new TimeTickRunnable(this));
    }
}
