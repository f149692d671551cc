/*
 * Runs on the UI thread on behalf of CountdownTimerTask and calls the activity's setTime() once
 * per tick.
 */
package com.ralririo.bclp.ui.jingjia;

class UiTimerRunnable implements Runnable {
    final CountdownTimerTask task;

    UiTimerRunnable(CountdownTimerTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.activity.setTime();
    }
}
