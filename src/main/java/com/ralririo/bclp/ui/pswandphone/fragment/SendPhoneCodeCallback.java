/*
 * Handles the reply to a phone-verification code request. A reply with code 100 and non-null data
 * starts the fragment's countdown; any other reply toasts the server message. A network failure
 * prints the stack trace and shows a fixed connection-error toast.
 */
package com.ralririo.bclp.ui.pswandphone.fragment;

import android.content.Context;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.pswandphone.bean.StringDataResult;
import com.ralririo.bclp.utils.ToastUtil;

import okhttp3.Call;

class SendPhoneCodeCallback extends ResultCallback<StringDataResult> {
    final VerificationPhoneFragment fragment;

    SendPhoneCodeCallback(VerificationPhoneFragment fragment, Context context, b.d.a.a.b.f request) {
        super(context, request);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(StringDataResult response, int id) {
        if (response.getCode() == 100) {
            // Success shows no toast; the countdown on the request view is the only sign the code
            // was sent.
            if (response.getData() != null) {
                fragment.startCodeTimer();
            } else {
                ToastUtil.showToast(fragment.activity, response.getMsg());
            }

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
