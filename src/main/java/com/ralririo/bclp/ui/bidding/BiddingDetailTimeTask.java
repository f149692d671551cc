/*
 * A timer task that forwards each tick to the detail activity's UI thread as a
 * BiddingDetailTimeRunnable, which updates both the time and the bottom bar.
 */
package com.ralririo.bclp.ui.bidding;

import java.util.TimerTask;

class BiddingDetailTimeTask extends TimerTask {
    final BiddingDetailActivity activity;

    BiddingDetailTimeTask(BiddingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.runOnUiThread(new BiddingDetailTimeRunnable(this));
    }
}
