/*
 * Handles the reply to a bid sent by OfferClickListener. On success it shows a toast, marks the
 * listener's item as offered, copies the submitted price, train count and plate onto it, and posts
 * a JingJiaRefushEvent carrying that item. Any other reply code shows the server's message
 * instead.
 */
package com.ralririo.bclp.ui.jingjia.adapter;

import android.content.Context;

import com.ralririo.bclp.event.EventBusUtil;
import com.ralririo.bclp.event.JingJiaRefushEvent;
import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.responseresult.Result;
import com.ralririo.bclp.ui.jingjia.bean.JingJiaResult;
import com.ralririo.bclp.utils.ToastUtil;

import b.d.a.a.b.f;
import okhttp3.Call;

class OfferCallback extends ResultCallback<Result> {

    final OfferClickListener clickListener;
    private final String offerPrice;
    private final String offerTrainNum;
    private final String vehicleNo;

    /**
     * Snapshots come from the adapter's binding. OfferClickListener builds this callback right
     * after filling the request map from the same fields, so both hold the same text.
     */
    OfferCallback(OfferClickListener clickListener, Context context, f httpRequest) {
        super(context, httpRequest);
        this.clickListener = clickListener;
        this.offerPrice = clickListener.adapter.binding.editView1.getText().toString();
        this.offerTrainNum = clickListener.adapter.binding.editView2.getText().toString();
        this.vehicleNo = clickListener.adapter.binding.remarkView.getText().toString();
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        // A failed call gets a fixed toast, and the item is not changed.
        e.printStackTrace();
        ToastUtil.showToast(clickListener.adapter.context, "出价失败");
    }

    @Override
    public void onSuccess(Result response, int id) {
        // Only code 100 counts as success; any other code leaves the item untouched.
        if (response.getCode() == 100) {
            ToastUtil.showToast(clickListener.adapter.context, "出价成功");
            clickListener.info.setTenderStatusName("已出价");
            clickListener.info.setTenderStatus(JingJiaResult.STATUS_OFFERPICE);
            // With settle type "10" the price is stored as with-tax; otherwise it is stored as
            // no-tax. This matches the request and getOfferPrice. Form values are read when the
            // callback is created.
            if ("10".equals(clickListener.info.getSettleType())) {
                clickListener.info.setOfferPriceTax(offerPrice);
            } else {
                clickListener.info.setOfferPriceTaxNo(offerPrice);
            }
            clickListener.info.setOfferTrainNum(offerTrainNum);
            clickListener.info.setVehicleNo(vehicleNo);
            EventBusUtil.postEvent(new JingJiaRefushEvent(clickListener.info));
        } else {
            ToastUtil.showToast(clickListener.adapter.context, response.getMsg());
        }
    }
}
