/*
 * Handles the server reply to a registration request. A reply with code 100 and non-null data
 * toasts that data and schedules the login screen one second later. Any other code, or null data,
 * only toasts the server message. A network failure prints the stack trace and shows a fixed
 * connection-error toast.
 */
package com.ralririo.bclp.ui.pswandphone.fragment;

import android.content.Context;
import android.os.Handler;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.pswandphone.bean.StringDataResult;
import com.ralririo.bclp.utils.ToastUtil;

import okhttp3.Call;

class RegisterCallback extends ResultCallback<StringDataResult> {
    final RegistrationFragment fragment;

    RegisterCallback(RegistrationFragment fragment, Context context, b.d.a.a.b.f request) {
        super(context, request);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(StringDataResult response, int id) {
        if (response.getCode() == 100) {

            // The data field holds the text shown on success, so a null value falls back to the
            // message and the user stays on this form.
            if (response.getData() != null) {
                ToastUtil.showToast(fragment.activity, response.getData());
                // 跳登陆
                // Switches to LoginActivity one second after the toast, without blocking the
                // main thread.
                new Handler().postDelayed(new OpenLoginRunnable(fragment.activity), 1000);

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
