/*
 * A timer task that posts each tick to the price activity's UI thread as a
 * BiddingPriceTimeRunnable, which only updates the time display.
 */
package com.ralririo.bclp.ui.bidding;

import java.util.TimerTask;

class BiddingPriceTimeTask extends TimerTask {
    final BiddingPriceActivity activity;

    BiddingPriceTimeTask(BiddingPriceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.runOnUiThread(new BiddingPriceTimeRunnable(this));
    }
}
