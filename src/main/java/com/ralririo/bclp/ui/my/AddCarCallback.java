package com.ralririo.bclp.ui.my;

import android.content.Context;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.responseresult.Result;
import com.ralririo.bclp.utils.ToastUtil;

import b.d.a.a.b.f;
import okhttp3.Call;

class AddCarCallback extends ResultCallback<Result> {
    final AddCarActivity activity;

    AddCarCallback(AddCarActivity addCarActivity, Context context, f request) {
        super(context, request);
        this.activity = addCarActivity;
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        ToastUtil.showToast(activity.activityContext, e.getMessage());
    }

    @Override
    public void onSuccess(Result response, int id) {
        // On code 100 the server message is shown and the screen closes; other codes show it
        // and leave the form open.
        if (response.getCode() == 100) {
            ToastUtil.showToast(activity.activityContext, response.getMsg());
            activity.finish();
        } else {
            ToastUtil.showToast(activity.activityContext, response.getMsg());
        }
    }
}
