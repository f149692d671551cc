package com.ralririo.bclp.ui.rigangpaidui;

class CountDownTimerTask implements Runnable {
    final RiGangPaiDuiDetailActivity activity;

    CountDownTimerTask(RiGangPaiDuiDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs on the main thread, because loading shows the loading dialog. Ticks 1 to 20 call
     * reloadTask; tick 21 calls loadTask(true) and resets the count to 0. Each run schedules the
     * next.
     */
    @Override
    public void run() {
        activity.statusIndex ++;
        if(activity.statusIndex > 20){
            activity.loadTask(true);
            activity.statusIndex = 0;
        } else activity.reloadTask();
        activity.schedulePoll();
    }
}
