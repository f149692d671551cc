/*
 * Handles the reply to an AddCarActivity request. Code 100 logs and shows the server message and
 * then closes the screen. Other codes show the message and leave the form open. A network failure
 * shows the exception message.
 */
package com.ralririo.bclp.ui.my;

import android.content.Context;
import android.util.Log;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.responseresult.Result;
import com.ralririo.bclp.utils.ToastUtil;

import b.d.a.a.b.f;
import okhttp3.Call;

class AddCarResultCallback extends ResultCallback<Result> {
    final AddCarActivity activity;

    AddCarResultCallback(AddCarActivity addCarActivity, Context context, f request) {
        super(context, request);
        this.activity = addCarActivity;
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        ToastUtil.showToast(activity.activityContext, e.getMessage());
    }

    @Override
    public void onSuccess(Result response, int id) {
        // Code 100 is the only code these callbacks treat as a success.
        if (response.getCode() == 100) {
            Log.e("AddCarActivity", "onSuccess: " + response.getMsg());
            ToastUtil.showToast(activity.activityContext, response.getMsg());
            if (response.getCode() == 100) {
                activity.finish();
            }
        } else {
            ToastUtil.showToast(activity.activityContext, response.getMsg());
        }
    }
}
