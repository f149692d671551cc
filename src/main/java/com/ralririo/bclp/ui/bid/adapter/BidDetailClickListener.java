package com.ralririo.bclp.ui.bid.adapter;

import android.app.Activity;
import android.view.View;

import com.ralririo.bclp.ui.bid.BidDetailActivity;
import com.ralririo.bclp.ui.bid.bean.BidResult.DataBean.BidInfo;

/**
 * Opens the detail screen for the bid the clicked list item was bound to.
 */
class BidDetailClickListener implements View.OnClickListener {

    final BidListAdapter adapter;
    final BidInfo info;

    BidDetailClickListener(BidListAdapter adapter, BidInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onClick(View view) {
        // The adapter's context is cast to Activity, so the adapter must have been created with an
        // Activity context or this cast throws ClassCastException.
        BidDetailActivity.open((Activity) adapter.context, info);
    }

}
