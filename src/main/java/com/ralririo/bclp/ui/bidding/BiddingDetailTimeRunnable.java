/*
 * On the UI thread, updates the detail screen's time display with setTime and then recalculates
 * the bottom bar with setBottomByStatus, in that order.
 */
package com.ralririo.bclp.ui.bidding;

class BiddingDetailTimeRunnable implements Runnable {
    final BiddingDetailTimeTask timerTask;

    BiddingDetailTimeRunnable(BiddingDetailTimeTask timerTask) {
        this.timerTask = timerTask;
    }

    @Override
    public void run() {
        this.timerTask.activity.setTime();
        this.timerTask.activity.setBottomByStatus();
    }
}
