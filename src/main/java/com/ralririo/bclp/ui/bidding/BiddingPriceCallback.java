/*
 * Handles the server's reply to a bid submitted from the price screen. The bid button is
 * re-enabled on every reply and on failure. A code of 100 shows the returned message, sets the
 * record's status to "25", copies the entered vehicle times and prices into the record, works out
 * each total as price times the planned total weight, and then reloads the current bid data. Code
 * 103 posts a BiddingCancelEvent before showing the message, and any other code only shows the
 * message.
 */
package com.ralririo.bclp.ui.bidding;

import android.content.Context;
import android.text.TextUtils;

import com.ralririo.bclp.event.BiddingCancelEvent;
import com.ralririo.bclp.event.EventBusUtil;
import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.bidding.bean.BidPriceResult;
import com.ralririo.bclp.utils.StringUtils;
import com.ralririo.bclp.utils.ToastUtil;

import b.d.a.a.b.f;
import okhttp3.Call;

class BiddingPriceCallback extends ResultCallback<BidPriceResult> {
    final BiddingPriceActivity priceActivity;

    BiddingPriceCallback(BiddingPriceActivity activity, Context context, f request) {
        super(context, request);
        this.priceActivity = activity;
    }

    @Override
    public void onSuccess(BidPriceResult response, int id) {
        // The button is re-enabled before the code is checked, so the user can submit again
        // whatever the outcome.
        this.priceActivity.binding.bidButton.setEnabled(true);
        if (response.getCode() == 100) {
            ToastUtil.showToast(this.priceActivity.activityContext, response.getData());
            this.priceActivity.biddingInfo.setTenderStatus("25");
            this.priceActivity.biddingInfo.setOfferVehicleTimes(this.priceActivity.binding.offerVehicleTimesEdit.getText().toString());
            if (!TextUtils.isEmpty(priceActivity.binding.offerPriceTaxEdit.getText().toString())) {
                this.priceActivity.biddingInfo.offerPriceTax = priceActivity.binding.offerPriceTaxEdit.getText().toString();
                // For example, a taxed price of 12.5 and a planned weight of 30 give 375.0, which
                // goes through formatTwoDecimalsOrDefault and is stored as the taxed reference
                // total.
                String offerTotalPriceTax = StringUtils.formatTwoDecimalsOrDefault(Double.parseDouble(priceActivity.biddingInfo.offerPriceTax) * Double.parseDouble(this.priceActivity.biddingInfo.getPlanTotalWeight()) + "");
                this.priceActivity.biddingInfo.setReferTotalPriceTax(offerTotalPriceTax);
                // When only the taxed price was entered, the untaxed price is cleared, so an
                // earlier untaxed offer does not stay on the record.
                if (TextUtils.isEmpty(priceActivity.binding.offerPriceTaxNoEdit.getText().toString())) {
                    this.priceActivity.biddingInfo.offerPriceTaxNo = null;
                }
            }
            if (!TextUtils.isEmpty(priceActivity.binding.offerPriceTaxNoEdit.getText().toString())) {
                this.priceActivity.biddingInfo.offerPriceTaxNo = priceActivity.binding.offerPriceTaxNoEdit.getText().toString();
                String offerTotalPriceTaxNo = StringUtils.formatTwoDecimalsOrDefault(Double.parseDouble(this.priceActivity.biddingInfo.offerPriceTaxNo) * Double.parseDouble(this.priceActivity.biddingInfo.getPlanTotalWeight()) + "");
                this.priceActivity.biddingInfo.setReferTotalPriceTaxNo(offerTotalPriceTaxNo);
                // This mirrors the check above: when only the untaxed price was entered, the taxed
                // price is cleared.
                if (TextUtils.isEmpty(priceActivity.binding.offerPriceTaxEdit.getText().toString())) {
                    this.priceActivity.biddingInfo.offerPriceTax = null;
                }
            }
            // The reload happens after the record has been updated locally.
            this.priceActivity.getCurBidData();
        } else if (response.getCode() == 103) {
            // Posted before the toast, carrying the current record.
            EventBusUtil.postEvent(new BiddingCancelEvent(this.priceActivity.biddingInfo));
            ToastUtil.showToast(this.priceActivity.activityContext, response.getMsg());
        } else {
            ToastUtil.showToast(this.priceActivity.activityContext, response.getMsg());
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        this.priceActivity.binding.bidButton.setEnabled(true);
        e.printStackTrace();
    }
}
