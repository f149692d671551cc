/*
 * Holds a BidDetailActivity and answers the adapter's retry callback with an empty onRetry, so a
 * retry changes nothing.
 */
package com.ralririo.bclp.ui.bid;

import com.ralririo.bclp.base.BaseRecyclerAdapter;

class BidDetailClickListener implements BaseRecyclerAdapter.OnRetryListener{
    final BidDetailActivity activity;

    BidDetailClickListener(BidDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry() {

    }
}
