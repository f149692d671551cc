package com.ralririo.bclp.ui.bid.adapter;

import android.view.View;

import com.ralririo.bclp.ui.bid.bean.BidStatus;

/**
 * Flips the checked flag of one BidStatus each time its view is clicked.
 */
class BidStatusClickListener implements View.OnClickListener {

    final BidStatusAdapter adapter;
    final BidStatus status;

    BidStatusClickListener(BidStatusAdapter adapter, BidStatus status) {
        this.adapter = adapter;
        this.status = status;
    }

    @Override
    public void onClick(View view) {
        // Only the model flag changes here; nothing in this listener refreshes the view.
        status.setChecked(!status.isChecked());
    }

}
