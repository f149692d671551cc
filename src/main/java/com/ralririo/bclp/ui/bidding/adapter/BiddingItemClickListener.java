/*
 * Opens the bid screen or the grab dialog when a row's action button is tapped, depending on the
 * item's kind. The adapter's context is cast to Activity, so the adapter must be created with an
 * Activity or the tap throws ClassCastException.
 */
package com.ralririo.bclp.ui.bidding.adapter;

import android.app.Activity;
import android.view.View;

import com.ralririo.bclp.ui.bidding.BiddingPriceActivity;
import com.ralririo.bclp.ui.bidding.bean.BiddingResult;
import com.ralririo.bclp.ui.grab.dialog.GrabDialog;

class BiddingItemClickListener implements View.OnClickListener {
    final BiddingListAdapter adapter;
    final BiddingResult.DataBean.BiddingInfo info;

    BiddingItemClickListener(BiddingListAdapter adapter, BiddingResult.DataBean.BiddingInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onClick(View view) {
        switch (info.getReal()) {
            case 1:// 竞价
                BiddingPriceActivity.open((Activity) adapter.context, info);
                break;
            case 2:// 抢单
                // A grab dialog opens only for rob status "20"; "10" and any other value ignore
                // the tap.
                switch (info.getRealRobStatus()) {
                    case "10"://未开始
                        break;
                    case "20"://开始
                        GrabDialog dialog = new GrabDialog((Activity) adapter.context, info);
                        dialog.show();
                        break;
                }
                break;
        }
    }
}
