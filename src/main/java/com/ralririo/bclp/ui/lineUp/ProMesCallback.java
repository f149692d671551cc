/*
 * Handles the ProMesResult response for ProMesActivity. With code 100 and non-null data,
 * proMesList is replaced with the returned items; with null data the old list stays as it was.
 * Every path calls finishLoading. Other codes show the server's message, and a network failure
 * prints the stack trace and shows a network-error toast.
 */
package com.ralririo.bclp.ui.lineUp;

import android.content.Context;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.lineUp.bean.ProMesResult;
import com.ralririo.bclp.utils.ToastUtil;

import okhttp3.Call;

class ProMesCallback extends ResultCallback<ProMesResult> {
    final ProMesActivity activity;

    ProMesCallback(ProMesActivity activity, Context context, b.d.a.a.b.f httpRequest) {
        super(context, httpRequest);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ProMesResult proMesResult, int i) {
        if (proMesResult.getCode() == 100) {
            if (proMesResult.getData() != null) {
                // Clearing before addAll leaves only the latest response's items in the list.
                activity.proMesList.clear();
                activity.proMesList.addAll(proMesResult.getData());
            }
            activity.finishLoading();

        } else {
            activity.finishLoading();
            ToastUtil.showToast(activity.activityContext
                    , proMesResult.getMsg());
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int i) {
        e.printStackTrace();
        activity.finishLoading();
        ToastUtil.showToast(activity.activityContext, "网络连接错误，请稍后再试");
    }
}
