/*
 * Handles the server's reply to an add-driver request for AddDriverActivity. A network failure
 * shows a fixed error toast. Any reply shows the server's message, and a code of 100 also closes
 * the activity first.
 */
package com.ralririo.bclp.ui.my;

import android.content.Context;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.responseresult.Result;
import com.ralririo.bclp.utils.ToastUtil;

import okhttp3.Call;

class AddDriverCallback2 extends ResultCallback<Result> {
    final AddDriverActivity activity;

    AddDriverCallback2(AddDriverActivity addDriverActivity, Context context, b.d.a.a.b.f request) {
        super(context, request);
        this.activity = addDriverActivity;
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        e.printStackTrace();
        ToastUtil.showToast(activity.activityContext, "网络连接错误，请稍后再试");
    }

    @Override
    public void onSuccess(Result result, int id) {
        // Only code 100 closes the screen, but the message toast below runs for every reply code.
        if (result.getCode() == 100) {
            activity.finish();
        }
        ToastUtil.showToast(activity.activityContext, result.getMsg());
    }
}
