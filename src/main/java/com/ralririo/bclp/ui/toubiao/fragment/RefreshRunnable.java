/*
 * Runs on the UI thread each tick: moves every row's countdown on by one second, then redraws the
 * whole list.
 */
package com.ralririo.bclp.ui.toubiao.fragment;

class RefreshRunnable implements Runnable {
    final CountdownTimerTask task;

    RefreshRunnable(CountdownTimerTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.fragment.tickCountdown();
        task.fragment.adapter.notifyDataSetChanged();
    }
}
