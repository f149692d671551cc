/*
 * Handles the reply to a dispatch submission from CarDispatchActivity. Every outcome closes the
 * loading dialog and shows a toast, with the exception message on failure and the server message
 * on success.
 */
package com.ralririo.bclp.ui.diaodu;

import android.content.Context;

import com.ralririo.bclp.event.EventBusUtil;
import com.ralririo.bclp.event.SelectResultEvent;
import com.ralririo.bclp.responseresult.Result;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.ToastUtil;
import com.ralririo.bclp.net.ResultCallback;
import b.d.a.a.b.f;

import okhttp3.Call;

/**
 * 描述：提交调度回调
 */
class DispatchSubmitCallback extends ResultCallback<Result> {
    final CarDispatchActivity activity;

    DispatchSubmitCallback(CarDispatchActivity activity, Context act, f request) {
        super(act, request);
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, Exception e, int i) {
        ToastUtil.showToast(activity.activityContext, e.getMessage());
        DialogUtil.cancelLoading();
    }

    @Override
    public void onSuccess(Result result, int i) {
        DialogUtil.cancelLoading();
        ToastUtil.showToast(activity.activityContext, result.getMsg());
        // Only code 100 closes the page and posts the refresh event. Any other code leaves the
        // page and its input as they are after the toast.
        if (result.getCode() == 100) {
            activity.finish();
            // 通知刷新
            EventBusUtil.postEvent(new SelectResultEvent(new String("refresh")));
        }
    }
}
