/*
 * Once per timer tick, posts a RefreshRunnable to the fragment's activity so the countdown update
 * runs on the UI thread.
 */
package com.ralririo.bclp.ui.toubiao.fragment;

import android.app.Activity;

import java.util.TimerTask;

class CountdownTimerTask extends TimerTask {

    final TouBiaoListBaseFragment fragment;

    CountdownTimerTask(TouBiaoListBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        Activity activity = fragment.getActivity();
        // When the fragment is detached, the tick is skipped, but the timer keeps running.
        if (activity == null) {
            return;
        }

        activity.runOnUiThread(new RefreshRunnable(this));
    }
}
