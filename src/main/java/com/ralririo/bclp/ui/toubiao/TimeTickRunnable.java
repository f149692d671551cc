/*
 * Posted to the main thread by TimeTickTask, so the bidding screen's setTime runs on the thread
 * that may touch its views.
 */
package com.ralririo.bclp.ui.toubiao;

class TimeTickRunnable implements Runnable {
    final TimeTickTask timeTickTask;

    TimeTickRunnable(TimeTickTask timeTickTask) {
        this.timeTickTask = timeTickTask;
    }

    @Override
    public void run() {
        timeTickTask.activity.setTime();
    }
}
