/*
 * Runs on the main thread, posted by NowTimeTickTask, and refreshes the live tender screen's time
 * through its setTime.
 */
package com.ralririo.bclp.ui.toubiao;

class NowTimeTickRunnable implements Runnable {
    final NowTimeTickTask timeTickTask;

    NowTimeTickRunnable(NowTimeTickTask timeTickTask) {
        this.timeTickTask = timeTickTask;
    }

    @Override
    public void run() {
        timeTickTask.activity.setTime();
    }
}
