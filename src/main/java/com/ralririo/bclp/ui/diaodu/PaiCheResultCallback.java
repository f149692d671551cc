/*
 * Handles the reply to a submission from PaiCheActivity. On success the server message is always
 * toasted, and only code 100 closes the page through onBackPressed and posts a DiaoDuResultEvent.
 * No loading dialog is touched here.
 */
package com.ralririo.bclp.ui.diaodu;

import android.content.Context;

import com.ralririo.bclp.event.DiaoDuResultEvent;
import com.ralririo.bclp.event.EventBusUtil;
import com.ralririo.bclp.responseresult.Result;
import com.ralririo.bclp.utils.ToastUtil;
import com.ralririo.bclp.net.ResultCallback;
import b.d.a.a.b.f;

import okhttp3.Call;

/**
 * 描述：派车提交回调
 */
class PaiCheResultCallback extends ResultCallback<Result> {
    final PaiCheActivity activity;

    PaiCheResultCallback(PaiCheActivity activity, Context act, f request) {
        super(act, request);
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, Exception e, int i) {
        // A failed request prints the trace and toasts a notice; the page stays open.
        e.printStackTrace();
        ToastUtil.showToast(activity.activityContext, "提交失败，请检查网络后重试");
    }

    @Override
    public void onSuccess(Result result, int i) {
        ToastUtil.showToast(activity.activityContext, result.getMsg());
        // Any other code leaves the page and its input unchanged after the toast.
        if (result.getCode() == 100) {
            // 结束页面
            activity.onBackPressed();
            // 通知调度完成
            EventBusUtil.postEvent(new DiaoDuResultEvent());
        }
    }
}
