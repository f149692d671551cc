package com.ralririo.bclp.ui.rigangpaidui;

import java.util.TimerTask;

class CountDownTimerTask extends TimerTask {
    final RiGangPaiDuiDetailActivity activity;

    CountDownTimerTask(RiGangPaiDuiDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs on the Timer thread. Ticks 1 to 20 call reloadTask; tick 21 calls loadTask(true) and
     * resets the count to 0.
     */
    @Override
    public void run() {
        activity.statusIndex ++;
        if(activity.statusIndex > 20){
            activity.loadTask(true);
            activity.statusIndex = 0;
        } else activity.reloadTask();
    }
}
