/*
 * Performs one countdown step: it lowers every bid's countDownTime in BidNewestFragment by 1000
 * and then redraws the list, reaching the fragment through the task's fragment field.
 */
package com.ralririo.bclp.ui.bid.fragment;

class CountDownTask implements Runnable {

    final BidNewestRefreshTask task;

    CountDownTask(BidNewestRefreshTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.fragment.tickCountDown();
        task.fragment.adapter.notifyDataSetChanged();
    }
}
