/*
 * Applies the grab detail response to GrabDetailActivity. A code of 100 appends any returned rows
 * after the existing items and starts the countdown; with no rows, it keeps the list and turns off
 * load-more. Any other code or a network failure keeps the list, turns off load-more and shows a
 * toast, without starting the countdown.
 */
package com.ralririo.bclp.ui.grab;

import android.content.Context;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.grab.bean.GrabDetailResult;
import com.ralririo.bclp.utils.ToastUtil;

import b.d.a.a.b.f;
import okhttp3.Call;

class GrabDetailCallback extends ResultCallback<GrabDetailResult> {

    final GrabDetailActivity activity;

    GrabDetailCallback(GrabDetailActivity activity, Context context, f target) {
        super(context, target);
        this.activity = activity;
    }

    @Override
    public void onSuccess(GrabDetailResult result, int id) {
        if (result.getCode() == 100) {
            // Both null and empty data take the no-rows path.
            if (result.getData() != null && result.getData().size() != 0) {
                activity.items.addAll(result.getData());
                activity.adapter.setData(activity.items);
            } else {
                activity.adapter.setData(activity.items);
                activity.binding.recyclerView.c();
                activity.binding.recyclerView.b();
                activity.binding.recyclerView.setNoMore(true);
            }
            // The null check keeps a repeated response from creating a second Timer.
            if (activity.countDownTimer == null)
                activity.startCountDown();
        } else {
            activity.adapter.setData(activity.items);
            activity.binding.recyclerView.c();
            activity.binding.recyclerView.b();
            activity.binding.recyclerView.setNoMore(true);
            ToastUtil.showToast(activity.activityContext, result.getMsg());
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        e.printStackTrace();
        activity.adapter.setData(activity.items);
        activity.binding.recyclerView.c();
        activity.binding.recyclerView.b();
        activity.binding.recyclerView.setNoMore(true);
        ToastUtil.showToast(activity.activityContext, "网络连接错误，请稍后再试");
    }
}
