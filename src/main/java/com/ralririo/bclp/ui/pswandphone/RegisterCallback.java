/*
 * Handles the server reply to a registration request sent by UserRegistActivity. A code of 100
 * counts as success: the server message is shown, the phone and password go back to the caller
 * through setResult with RESULT_CODE, and the activity finishes. Any other code only shows the
 * message. A network failure prints the stack trace and shows a generic error toast.
 */
package com.ralririo.bclp.ui.pswandphone;

import android.content.Context;
import android.content.Intent;

import b.d.a.a.b.f;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.pswandphone.bean.StringDataResult;
import com.ralririo.bclp.utils.ToastUtil;

import okhttp3.Call;

class RegisterCallback extends ResultCallback<StringDataResult> {

    final UserRegistActivity activity;
    /**
     * The phone and password are captured when the form is submitted, so the result carries
     * exactly the values that were sent.
     */
    final String phone;
    final String password;

    RegisterCallback(UserRegistActivity activity, Context context, f request, String phone, String password){
        super(context, request);
        this.activity = activity;
        this.phone = phone;
        this.password = password;
    }

    @Override
    public void onSuccess(StringDataResult result, int id) {
        if(result.getCode() ==  100) {
            ToastUtil.showToast(activity.activityContext, result.getMsg());
            Intent intent = new Intent();
            intent.putExtra(UserRegistActivity.RESULT_PHONE, phone);
            intent.putExtra(UserRegistActivity.RESULT_PWD, password);
            activity.setResult(UserRegistActivity.RESULT_CODE, intent);
            activity.activityContext.finish();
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
