/*
 * Runs on the Timer's background thread once a second and passes the countdown update to the UI
 * thread through CountDownRefreshTask.
 */
package com.ralririo.bclp.ui.jingjia.fragment;

import android.app.Activity;

import java.util.TimerTask;

class CountDownTimerTask extends TimerTask {

    final JingJiaListBaseFragment fragment;

    CountDownTimerTask(JingJiaListBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        Activity activity = fragment.getActivity();
        // A tick is skipped while the fragment has no activity, so nothing is posted after it
        // detaches.
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new CountDownRefreshTask(this));
    }
}
