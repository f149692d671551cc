/*
 * Reacts to the rob request sent by RobClickListener. Any parsed answer shows its message. Code
 * 100 marks the order as robbed, notifies listeners with a RobResultEvent and reopens the detail
 * page with the updated order. A transport failure prints the trace and shows a fixed failure
 * toast.
 */
package com.ralririo.bclp.ui.qiangdan;

import android.content.Context;

import com.ralririo.bclp.event.EventBusUtil;
import com.ralririo.bclp.event.RobResultEvent;
import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.responseresult.Result;
import com.ralririo.bclp.utils.ToastUtil;

import b.d.a.a.b.f;
import okhttp3.Call;

class RobResultCallback extends ResultCallback<Result> {
    final RobClickListener clickListener;

    RobResultCallback(RobClickListener clickListener, Context context, f parser) {
        super(context, parser);
        this.clickListener = clickListener;
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        e.printStackTrace();
        ToastUtil.showToast(clickListener.activity.activityContext, "抢单失败");
    }

    @Override
    public void onSuccess(Result response, int id) {

        ToastUtil.showToast(clickListener.activity.activityContext, response.getMsg());
        // Other codes only show the server message and leave the order and the page unchanged.
        if (response.getCode() == 100) {
            clickListener.info.setRobbedStatusName("已抢单");
            clickListener.info.setRobbedStatus("QDZT25");
            // The order carries the activity's current countdown value into the reopened page.
            clickListener.info.countDownTime = clickListener.activity.countDown;
            EventBusUtil.postEvent(new RobResultEvent());
            clickListener.activity.finish();
            WeexPageQiangDanActivity.open(clickListener.activity.activityContext, clickListener.info);
        }
    }
}
