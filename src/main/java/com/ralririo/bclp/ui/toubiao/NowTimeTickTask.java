/*
 * Timer callback that runs on the timer's own thread, so each tick is handed to the live tender
 * screen's UI thread through NowTimeTickRunnable.
 */
package com.ralririo.bclp.ui.toubiao;

import java.util.TimerTask;

class NowTimeTickTask extends TimerTask {

    final WeexPageTouBiaoNowActivity activity;

    NowTimeTickTask(WeexPageTouBiaoNowActivity activity) {
        this.activity = activity;

    }

    @Override
    public void run() {
        activity.runOnUiThread(new NowTimeTickRunnable(this));
    }
}
