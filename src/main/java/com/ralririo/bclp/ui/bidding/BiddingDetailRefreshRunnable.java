/*
 * Runs on the UI thread for each refresh tick and reloads the current bid data only while the
 * tender status is "20" or "25"; any other status skips the reload.
 */
package com.ralririo.bclp.ui.bidding;

class BiddingDetailRefreshRunnable implements Runnable {
    final BiddingDetailRefreshTask task;

    BiddingDetailRefreshRunnable(BiddingDetailRefreshTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if ("20".equals(this.task.activity.biddingInfo.getTenderStatus()) || "25".equals(this.task.activity.biddingInfo.getTenderStatus())) {
            this.task.activity.getCurBidData();
        }
    }
}
