/*
 * Handles the reply to a recall request for one waybill on the detail screen. A code-100 reply
 * shows the server message, posts a WaybillRecallEvent with this waybill's number and leaves the
 * screen through onBackPressed. Any other code only shows the message. A network failure prints
 * the stack trace and shows a fixed network-error toast.
 */
package com.ralririo.bclp.ui.waybill;

import android.content.Context;

import com.ralririo.bclp.event.EventBusUtil;
import com.ralririo.bclp.event.WaybillRecallEvent;
import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.responseresult.Result;
import com.ralririo.bclp.ui.waybill.bean.WaybillResult;
import com.ralririo.bclp.utils.ToastUtil;

import okhttp3.Call;

class RecallCallback extends ResultCallback<Result> {
    final WaybillDetailActivity activity;
    final WaybillResult.Waybill waybill;

    RecallCallback(WaybillDetailActivity activity, Context context, b.d.a.a.b.f request, WaybillResult.Waybill waybill) {
        super(context, request);
        this.activity = activity;
        this.waybill = waybill;
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        e.printStackTrace();
        ToastUtil.showToast(activity, "网络连接错误，请稍后再试");
    }

    @Override
    public void onSuccess(Result result, int id) {


        if (result.getCode() == 100) {
            ToastUtil.showToast(activity, result.getMsg());
            // The event is posted before the screen is left, so it is sent even though the
            // activity is going away.
            EventBusUtil.postEvent(new WaybillRecallEvent(waybill.getWaybillNo()));
            activity.onBackPressed();
        } else {
            ToastUtil.showToast(activity, result.getMsg());
        }
    }
}
