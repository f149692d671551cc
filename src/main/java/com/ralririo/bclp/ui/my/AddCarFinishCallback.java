/*
 * Handles the reply to an AddCarActivity request. A network failure shows the exception message,
 * and a reply with code 100 logs the server message and closes the screen.
 */
package com.ralririo.bclp.ui.my;

import android.content.Context;
import android.util.Log;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.responseresult.Result;
import com.ralririo.bclp.utils.ToastUtil;

import b.d.a.a.b.f;
import okhttp3.Call;

class AddCarFinishCallback extends ResultCallback<Result> {
    final AddCarActivity activity;

    AddCarFinishCallback(AddCarActivity addCarActivity, Context context, f request) {
        super(context, request);
        this.activity = addCarActivity;
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        ToastUtil.showToast(activity.activityContext, e.getMessage());
    }

    @Override
    public void onSuccess(Result response, int id) {
        // Any code other than 100 is dropped quietly: nothing is shown and the form stays open.
        if (response.getCode() == 100) {
            Log.e("AddCarActivity", "onSuccess: " + response.getMsg());
            if (response.getCode() == 100) {
                activity.finish();
            }
        }
    }
}
