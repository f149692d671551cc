/*
 * The UI-thread step of each timer tick: it moves the fragment's countdowns one second forward and
 * then redraws the whole list.
 */
package com.ralririo.bclp.ui.jingjia.fragment;

class CountDownRefreshTask implements Runnable {
    final CountDownTimerTask task;

    CountDownRefreshTask(CountDownTimerTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.fragment.updateCountDown();
        task.fragment.adapter.notifyDataSetChanged();
    }
}
