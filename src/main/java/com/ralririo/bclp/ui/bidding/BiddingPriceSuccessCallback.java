/*
 * Handles the brief-info reply that follows a successful bid on the price screen. With a code of
 * 100 and data present, it copies the settle type and the lowest taxed and untaxed offers into the
 * record, posts a BiddingSuccessEvent carrying that record, and then leaves the screen through
 * onBackPressed. Any other reply leaves the screen open, and a failed call is only logged.
 */
package com.ralririo.bclp.ui.bidding;

import android.content.Context;

import com.ralririo.bclp.event.BiddingSuccessEvent;
import com.ralririo.bclp.event.EventBusUtil;
import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.bidding.bean.BiddingBriefInfoResult;

import b.d.a.a.b.f;
import okhttp3.Call;

class BiddingPriceSuccessCallback extends ResultCallback<BiddingBriefInfoResult> {
    final BiddingPriceActivity priceActivity;

    BiddingPriceSuccessCallback(BiddingPriceActivity activity, Context context, f request) {
        super(context, request);
        this.priceActivity = activity;
    }

    @Override
    public void onSuccess(BiddingBriefInfoResult response, int id) {
        if (response.getCode() == 100 && response.getData() != null) {
            this.priceActivity.biddingInfo.setSettleType(response.getData().getSettleType());
            this.priceActivity.biddingInfo.setLowOfferPriceTax(response.getData().getLowOfferPriceTax());
            this.priceActivity.biddingInfo.setLowOfferPriceTaxNo(response.getData().getLowOfferPriceTaxNo());
            EventBusUtil.postEvent(new BiddingSuccessEvent(this.priceActivity.biddingInfo));
            this.priceActivity.onBackPressed();
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        e.printStackTrace();
    }
}
