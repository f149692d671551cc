/*
 * On the UI thread, refreshes the price screen's time display by calling setTime on the activity
 * held by the timer task.
 */
package com.ralririo.bclp.ui.bidding;

class BiddingPriceTimeRunnable implements Runnable {
    final BiddingPriceTimeTask timerTask;

    BiddingPriceTimeRunnable(BiddingPriceTimeTask timerTask) {
        this.timerTask = timerTask;
    }

    @Override
    public void run() {
        this.timerTask.activity.setTime();
    }
}
