/*
 * A timer task that hands each tick to runOnUiThread as a BiddingDetailRefreshRunnable, so the
 * status check and the reload run on the activity's UI thread and not on the timer thread.
 */
package com.ralririo.bclp.ui.bidding;

import java.util.TimerTask;

class BiddingDetailRefreshTask extends TimerTask {
    final BiddingDetailActivity activity;

    BiddingDetailRefreshTask(BiddingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.runOnUiThread(new BiddingDetailRefreshRunnable(this));
    }
}
