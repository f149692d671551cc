/*
 * Handles the reply to a verification-code request from UserRegistActivity. A code of 100 starts
 * the activity's 60-second resend countdown, and any other code shows the server message. A
 * network failure prints the stack trace and shows a generic error toast.
 */
package com.ralririo.bclp.ui.pswandphone;

import android.content.Context;

import b.d.a.a.b.f;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.pswandphone.bean.StringDataResult;
import com.ralririo.bclp.utils.ToastUtil;

import okhttp3.Call;

class SendCodeCallback extends ResultCallback<StringDataResult> {

    final UserRegistActivity activity;

    SendCodeCallback(UserRegistActivity activity, Context context, f request) {
        super(context, request);
        this.activity = activity;
    }

    @Override
    public void onSuccess(StringDataResult result, int id) {
        // The countdown starts only on an accepted request, so a rejected one leaves the link free
        // to tap again.
        if(result.getCode() ==  100) {
            activity.startCountdown();
        }else{
            ToastUtil.showToast(activity.activityContext, result.getMsg());
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        e.printStackTrace();
        ToastUtil.showToast(activity.activityContext, "网络连接错误，请稍后再试");
    }
}
