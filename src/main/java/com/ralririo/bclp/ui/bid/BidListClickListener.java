package com.ralririo.bclp.ui.bid;

import android.view.View;

import com.ralririo.app.R;

/**
 * Any view other than R.id.cancel_btn triggers loginOut(). In both cases the dialog is cancelled
 * afterwards.
 */
class BidListClickListener implements View.OnClickListener {
    final BidListActivity listActivity;

    BidListClickListener(BidListActivity activity) {
        listActivity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancel_btn) {
            listActivity.dialog.dismiss();
        } else {
            listActivity.loginOut();
        }
        listActivity.dialog.cancel();
    }
}
