package com.ralririo.bclp.ui.toubiao.fragment;

import java.util.TimerTask;

/**
 * Runs on the Timer thread, so it only posts work to the UI thread.
 */
class CountdownTimerTask extends TimerTask {

    final TouBiaoListBaseFragment fragment;

    CountdownTimerTask(TouBiaoListBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Once the fragment is detached the tick is skipped. The timer itself keeps running until
        // onDestroy.
        if (fragment.getActivity() == null) {
            return;
        }

        fragment.getActivity().runOnUiThread(new RefreshRunnable(this));
    }
}
