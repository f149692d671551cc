/*
 * Runs on the UI thread: it recomputes the countdown values first, then redraws the list so the
 * new values show.
 */
package com.ralririo.bclp.ui.bidding.fragment;

class RefreshAdapterRunnable implements Runnable {
    final CountDownTask task;

    RefreshAdapterRunnable(CountDownTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.fragment.updateCountDowns();
        task.fragment.listAdapter.notifyDataSetChanged();
    }
}
