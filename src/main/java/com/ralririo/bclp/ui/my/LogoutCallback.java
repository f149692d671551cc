/*
 * Finishes a logout request from AccountSettingActivity. On code 100 it shows the message, then
 * clears the push notifications and alias, ends the session and clears the stored user. It then
 * calls BaseApplication's exit and opens the login screen. Other codes only show the message, and
 * a network failure shows a fixed retry notice.
 */
package com.ralririo.bclp.ui.my;

import android.content.Context;

import com.ralririo.app.BaseApplication;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.push.PushAliasHelper;
import com.ralririo.bclp.push.PushNotificationHelper;
import com.ralririo.bclp.responseresult.Result;
import com.ralririo.bclp.ui.login.LoginActivity;
import com.ralririo.bclp.utils.ToastUtil;
import com.ralririo.bclp.utils.store.UserDataStore;

import b.d.a.a.b.f;
import okhttp3.Call;

class LogoutCallback extends ResultCallback<Result> {

    final AccountSettingActivity activity;

    LogoutCallback(AccountSettingActivity activity, Context context, f request) {
        super(context, request);
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        ToastUtil.showToast(activity, "退出失败，请稍后再试");
    }

    @Override
    public void onSuccess(Result response, int id) {
        if (response.getCode() == 100) {
            ToastUtil.showToast(activity, response.getMsg());
            PushNotificationHelper.cancelAllNotifications(activity);
            PushAliasHelper.unBindAlias2(activity);
            // The session and stored user are cleared before the login screen opens, so the next
            // login starts with no user set.
            UserSession.getInstance().logout();
            UserDataStore.setUserForm(null);
            BaseApplication.getInstance().exit();
            LoginActivity.open(activity);
        } else {
            ToastUtil.showToast(activity, response.getMsg());
        }
    }
}
