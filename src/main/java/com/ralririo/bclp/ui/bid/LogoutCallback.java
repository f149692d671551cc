/*
 * Handles the logout reply for the bid list screen. On code 100 it shows the server message,
 * clears the user session, calls the application's exit, then opens the login screen. Any other
 * code, or a network failure, only shows a toast and leaves the session as it was.
 */
package com.ralririo.bclp.ui.bid;

import android.content.Context;

import com.ralririo.app.BaseApplication;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.responseresult.Result;
import com.ralririo.bclp.ui.login.LoginActivity;
import com.ralririo.bclp.utils.ToastUtil;

import okhttp3.Call;

class LogoutCallback extends ResultCallback<Result> {

    final BidListActivity listActivity;

    LogoutCallback(BidListActivity listActivity, Context context, b.d.a.a.b.f request) {
        super(context, request);
        this.listActivity = listActivity;
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        ToastUtil.showToast(listActivity, "退出失败，请稍后再试");
    }

    @Override
    public void onSuccess(Result response, int id) {
        // The session is cleared before LoginActivity opens, so the login screen starts with no
        // logged-in user.
        if (response.getCode() == 100) {
            ToastUtil.showToast(listActivity, response.getMsg());
            UserSession.getInstance().logout();
            BaseApplication.getInstance().exit();
            LoginActivity.open(listActivity);
        } else {
            ToastUtil.showToast(listActivity, response.getMsg());
        }
    }

}
