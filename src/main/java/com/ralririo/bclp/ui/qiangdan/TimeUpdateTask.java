/*
 * Main-thread step of each timer tick; it only calls the activity's setTime.
 */
package com.ralririo.bclp.ui.qiangdan;

class TimeUpdateTask implements Runnable {
    final CountDownTimerTask timerTask;

    TimeUpdateTask(CountDownTimerTask timerTask) {
        this.timerTask = timerTask;
    }

    @Override
    public void run() {
        timerTask.activity.setTime();
    }
}
