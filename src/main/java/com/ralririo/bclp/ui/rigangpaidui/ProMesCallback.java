/*
 * Fills the activity's message list from a response and ends its refresh in every outcome. Code
 * 100 replaces the list contents only when data is non-null, so a null payload keeps the old
 * items. Other codes show the server message in a toast, and a network failure shows a fixed toast
 * text.
 */
package com.ralririo.bclp.ui.rigangpaidui;

import android.content.Context;

import com.ralririo.bclp.ui.lineUp.bean.ProMesResult;
import com.ralririo.bclp.utils.ToastUtil;
import com.ralririo.bclp.net.ResultCallback;

import b.d.a.a.b.f;
import okhttp3.Call;

class ProMesCallback extends ResultCallback<ProMesResult> {
    final RiGangProMesActivity activity;

    ProMesCallback(RiGangProMesActivity activity, Context context, f request) {
        super(context, request);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ProMesResult result, int id) {
        if (result.getCode() == 100) {
            if (result.getData() != null) {
                // The list is cleared and refilled in place, so the activity keeps the same list
                // object.
                activity.proMesList.clear();
                activity.proMesList.addAll(result.getData());
            }
            activity.finishRefresh();
        } else {
            activity.finishRefresh();
            ToastUtil.showToast(activity.activityContext, result.getMsg());
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        e.printStackTrace();
        activity.finishRefresh();
        ToastUtil.showToast(activity.activityContext, "网络连接错误，请稍后再试");
    }
}
