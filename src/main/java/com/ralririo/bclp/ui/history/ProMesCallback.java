/*
 * Receives the ProMesResult reply for RiGangPaiDuiProMesActivity and fills that activity's
 * dataList. On code 100 a non-null data list replaces the old contents, and a null one leaves them
 * as they were. Every path ends in finishLoading. A non-100 code shows the server message, and a
 * network failure shows a fixed text.
 */
package com.ralririo.bclp.ui.history;

import android.content.Context;

import b.d.a.a.b.f;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.lineUp.bean.ProMesResult;
import com.ralririo.bclp.utils.ToastUtil;

import okhttp3.Call;

class ProMesCallback extends ResultCallback<ProMesResult> {
    final RiGangPaiDuiProMesActivity activity;

    ProMesCallback(RiGangPaiDuiProMesActivity activity, Context context, f parser) {
        super(context, parser);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ProMesResult result, int requestId) {
        if (result.getCode() == 100) {
            if (result.getData() != null) {
                // clear plus addAll keeps the same list object that finishLoading hands to the
                // adapter.
                activity.dataList.clear();
                activity.dataList.addAll(result.getData());
            }
            activity.finishLoading();
        } else {
            activity.finishLoading();
            ToastUtil.showToast(activity.activityContext, result.getMsg());
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int requestId) {
        e.printStackTrace();
        activity.finishLoading();
        ToastUtil.showToast(activity.activityContext, "网络连接错误，请稍后再试");
    }

}
