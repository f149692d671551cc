/*
 * Updates the detail screen's bidding record with the settle type and the lowest taxed and untaxed
 * offers from a brief-info reply. Only a code of 100 with data present updates the record, posts a
 * BiddingSuccessEvent carrying it, and redraws the bottom bar through setBottomByStatus. Any other
 * reply changes nothing, and a failed call is only logged.
 */
package com.ralririo.bclp.ui.bidding;

import android.content.Context;

import com.ralririo.bclp.event.BiddingSuccessEvent;
import com.ralririo.bclp.event.EventBusUtil;
import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.bidding.bean.BiddingBriefInfoResult;

import b.d.a.a.b.f;
import okhttp3.Call;

class BiddingDetailBriefCallback extends ResultCallback<BiddingBriefInfoResult> {
    final BiddingDetailActivity detailActivity;

    BiddingDetailBriefCallback(BiddingDetailActivity activity, Context context, f request) {
        super(context, request);
        this.detailActivity = activity;
    }

    @Override
    public void onSuccess(BiddingBriefInfoResult response, int id) {
        if (response.getCode() == 100 && response.getData() != null) {
            this.detailActivity.biddingInfo.setSettleType(response.getData().getSettleType());
            this.detailActivity.biddingInfo.setLowOfferPriceTax(response.getData().getLowOfferPriceTax());
            this.detailActivity.biddingInfo.setLowOfferPriceTaxNo(response.getData().getLowOfferPriceTaxNo());
            // The event is posted after all three fields are set, so listeners receive the updated
            // record.
            EventBusUtil.postEvent(new BiddingSuccessEvent(this.detailActivity.biddingInfo));
            this.detailActivity.setBottomByStatus();
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        e.printStackTrace();
    }
}
