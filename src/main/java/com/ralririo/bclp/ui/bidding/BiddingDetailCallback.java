/*
 * Receives the response to a bidding detail request and writes the result straight into
 * BiddingDetailActivity's items, adapter, recycler view and countdown timer. A non-empty success
 * appends its rows to the items already held. An empty success, a non-100 code or a network
 * failure shows the current items again unchanged and turns off further loading.
 */
package com.ralririo.bclp.ui.bidding;

import android.content.Context;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.bidding.bean.BiddingDetailResult;
import com.ralririo.bclp.utils.ToastUtil;

import b.d.a.a.b.f;

import okhttp3.Call;

class BiddingDetailCallback extends ResultCallback<BiddingDetailResult> {

    final BiddingDetailActivity activity;

    BiddingDetailCallback(BiddingDetailActivity activity, Context context, f request) {
        super(context, request);
        this.activity = activity;
    }

    @Override
    public void onSuccess(BiddingDetailResult t, int action) {
        // 100 is the only code handled as success; any other code takes the else branch and toasts
        // the server's message.
        if (t.getCode() == 100) {
            // Null and empty data are handled alike: items stay as they are and setNoMore(true)
            // stops further loads.
            if(t.getData() ==null || t.getData().size() ==0){
                activity.adapter.setData(activity.items);

                activity.binding.recyclerView.c();
                activity.binding.recyclerView.b();

                activity.binding.recyclerView.setNoMore(true);
            }else{
                activity.items.addAll(t.getData());
                activity.adapter.setData(activity.items);
            }
            // 计时器尚未启动时启动
            if(activity.countDownTimer == null)
                activity.scheduleCountDown();
        } else {
            activity.adapter.setData(activity.items);
            activity.binding.recyclerView.c();
            activity.binding.recyclerView.b();

            activity.binding.recyclerView.setNoMore(true);
            ToastUtil.showToast(activity.activityContext, t.getMsg());
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int action) {
        e.printStackTrace();
        // A failure shows the same end-of-list state as an empty page, then a fixed network-error
        // toast.
        activity.adapter.setData(activity.items);

        activity.binding.recyclerView.c();
        activity.binding.recyclerView.b();

        activity.binding.recyclerView.setNoMore(true);
        ToastUtil.showToast(activity.activityContext, "网络连接错误，请稍后再试");
    }
}
