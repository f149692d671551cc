/*
 * Runs each second on the Timer's background thread and hands the sweep to the UI thread.
 */
package com.ralririo.bclp.ui.jiedan.fragment;

import android.app.Activity;

import java.util.TimerTask;

class TickTask extends TimerTask {
    final JieDanListBaseFragment fragment;

    TickTask(JieDanListBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        Activity activity = this.fragment.getActivity();
        // Skips this tick when the fragment is not attached to an activity.
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new UiTickRunnable(this));
    }
}
