/*
 * Handles the server reply to a password change. The server message is toasted in every case, and
 * a reply with code 100 also schedules a ReloginRunnable one second later. A network failure
 * prints the stack trace and shows a fixed connection-error toast.
 */
package com.ralririo.bclp.ui.pswandphone.fragment;

import android.content.Context;
import android.os.Handler;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.pswandphone.bean.StringDataResult;
import com.ralririo.bclp.utils.ToastUtil;

import okhttp3.Call;

class ChangePasswordCallback extends ResultCallback<StringDataResult> {
    final ChangePasswordFragment fragment;

    ChangePasswordCallback(ChangePasswordFragment fragment, Context context, b.d.a.a.b.f request) {
        super(context, request);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(StringDataResult response, int id) {
        if (response.getCode() == 100) {
            ToastUtil.showToast(fragment.activity, response.getMsg());
            // The one-second delay lets the toast be seen first. The new Handler posts to the
            // looper of the thread running onSuccess.
            new Handler().postDelayed(new ReloginRunnable(this), 1000);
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
