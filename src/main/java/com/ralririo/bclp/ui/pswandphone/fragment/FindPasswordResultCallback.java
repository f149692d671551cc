/*
 * Handles the reply to a password-reset request. A reply with code 100 and non-null data is
 * toasted, and then LoginActivity opens with the phone and password the user entered passed as
 * extras. Any other code, or null data, only toasts the server message. A network failure prints
 * the stack trace and shows a fixed connection-error toast.
 */
package com.ralririo.bclp.ui.pswandphone.fragment;

import android.content.Context;
import android.content.Intent;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.login.LoginActivity;
import com.ralririo.bclp.ui.pswandphone.bean.StringDataResult;
import com.ralririo.bclp.utils.ActivityUtils;
import com.ralririo.bclp.utils.ToastUtil;

import okhttp3.Call;

class FindPasswordResultCallback extends ResultCallback<StringDataResult> {
    final FindPasswordFragment fragment;
    /**
     * Phone and password are captured when the request is built and are read only when a
     * successful reply arrives.
     */
    final String phone;
    final String password;

    FindPasswordResultCallback(FindPasswordFragment fragment, Context context, b.d.a.a.b.f request, String phone, String password) {
        super(context, request);
        this.fragment = fragment;
        this.phone = phone;
        this.password = password;
    }

    @Override
    public void onSuccess(StringDataResult response, int id) {
        if (response.getCode() == 100) {
            // A reply with code 100 but null data is not treated as success: the message is
            // toasted and no navigation happens.
            if (response.getData() != null) {
                ToastUtil.showToast(fragment.activity, response.getData());
                // 跳转登录 并且将用户填写的手机号和密码回显到登录页面
                Intent intent = new Intent();
                intent.putExtra("resultPhone", phone);
                intent.putExtra("resultPWD", password);
                intent.setClass(fragment.activity, LoginActivity.class);
                ActivityUtils.startActivityWithIntent(fragment.activity, intent);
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
