/*
 * Handles the reply to a password-reset code request. Code 100 starts FindPasswordFragment's
 * countdown, anything else toasts the server message, and a network failure prints the stack trace
 * and shows a fixed error toast.
 */
package com.ralririo.bclp.ui.pswandphone.fragment;

import android.content.Context;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.pswandphone.bean.StringDataResult;
import com.ralririo.bclp.utils.ToastUtil;

import okhttp3.Call;

class SendResetCodeCallback extends ResultCallback<StringDataResult> {
    final FindPasswordFragment fragment;

    SendResetCodeCallback(FindPasswordFragment fragment, Context context, b.d.a.a.b.f request) {
        super(context, request);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(StringDataResult response, int id) {
        if (response.getCode() == 100) {
            // Unlike the other code callbacks, this one does not check the data field before
            // starting the countdown.
            fragment.startCountdown();
        } else {
            ToastUtil.showToast(fragment.activity, response.getMsg());
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        e.printStackTrace();
        ToastUtil.showToast(fragment.activity, "网络连接错误，请稍后再试");
    }
}
