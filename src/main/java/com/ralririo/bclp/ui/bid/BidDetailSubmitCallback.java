/*
 * Handles the reply to an offer submitted from BidDetailActivity. On code 100 with non-null data,
 * it toasts the data text, posts a BidDetailBackEvent with the tender number, status "60" and the
 * activity's offerPrice and capacity, then finishes the activity. Other outcomes only show a
 * toast.
 */
package com.ralririo.bclp.ui.bid;

import android.content.Context;

import com.ralririo.bclp.event.BidDetailBackEvent;
import com.ralririo.bclp.event.EventBusUtil;
import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.pswandphone.bean.StringDataResult;
import com.ralririo.bclp.utils.ToastUtil;

import okhttp3.Call;

class BidDetailSubmitCallback extends ResultCallback<StringDataResult> {
    final BidDetailActivity activityRef;

    BidDetailSubmitCallback(BidDetailActivity activity, Context context, b.d.a.a.b.f request) {
        super(context, request);
        activityRef = activity;
    }

    @Override
    public void onSuccess(StringDataResult response, int id) {
        BidDetailActivity bidDetailActivity = activityRef;
        // submitting is set to true on both success and failure, before the response code is
        // checked.
        bidDetailActivity.submitting = true;

        if (response.getCode() == 100) {
            if (response.getData() != null) {
                ToastUtil.showToast(bidDetailActivity.activityContext, response.getData());
                // The event is posted before finish(), while bidInfo, offerPrice and capacity are
                // still read from the activity.
                EventBusUtil.postEvent(new BidDetailBackEvent(bidDetailActivity.bidInfo.getTenderNo(), "60", bidDetailActivity.offerPrice, bidDetailActivity.capacity));
                bidDetailActivity.finish();
            } else {
                ToastUtil.showToast(bidDetailActivity.activityContext, response.getMsg());
            }
        } else {
            ToastUtil.showToast(bidDetailActivity.activityContext, response.getMsg());
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        e.printStackTrace();

        BidDetailActivity bidDetailActivity = activityRef;
        bidDetailActivity.submitting = true;
        // A failed call shows a fixed network-error message, not a server message.
        ToastUtil.showToast(bidDetailActivity.activityContext, "网络连接错误，请稍后再试");

    }
}
