package com.ralririo.bclp.ui.jiedan.fragment;

import java.util.TimerTask;

class TickTask extends TimerTask {
    final JieDanListBaseFragment fragment;

    TickTask(JieDanListBaseFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Runs on the timer's background thread. Once the fragment has no activity, the tick is
     * skipped.
     */
    @Override
    public void run() {
        if (this.fragment.getActivity() == null) {
            return;
        }
        this.fragment.getActivity().runOnUiThread(new UiTickRunnable(this));
    }
}
