/*
 * Ends the local session after a logout request, whatever the outcome. Success and failure run the
 * same steps, so a failed request still signs the user out locally. The steps clear notifications,
 * unbind the push alias, log out the session, call the application's exit, clear the stored user
 * form and the latest sign order key, and then open the login screen.
 */
package com.ralririo.bclp.ui.my.adapter;

import android.app.Activity;
import android.content.Context;

import com.ralririo.app.BaseApplication;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.enviroment.SharedPreferenceManager;
import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.push.PushAliasHelper;
import com.ralririo.bclp.push.PushNotificationHelper;
import com.ralririo.bclp.responseresult.Result;
import com.ralririo.bclp.ui.login.LoginActivity;
import com.ralririo.bclp.utils.store.UserDataStore;

import b.d.a.a.b.f;

import okhttp3.Call;

class LogoutCallback extends ResultCallback<Result> {

    final MineFunctionAdapter adapter;

    LogoutCallback(MineFunctionAdapter adapter, Context context, f request) {
        super(context, request);
        this.adapter = adapter;
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        PushNotificationHelper.cancelAllNotifications(adapter.context);
        PushAliasHelper.unBindAlias2(adapter.context);
        UserSession.getInstance().logout();
        BaseApplication.getInstance().exit();
        UserDataStore.setUserForm(null);
        SharedPreferenceManager.getInstance().setString("latest_sign_order", "");
        // Runs last, so the login screen opens only after local state is cleared. The cast needs
        // adapter.context to be an Activity.
        LoginActivity.open((Activity) adapter.context);
    }

    @Override
    public void onSuccess(Result response, int id) {
        PushNotificationHelper.cancelAllNotifications(adapter.context);
        PushAliasHelper.unBindAlias2(adapter.context);
        UserSession.getInstance().logout();
        BaseApplication.getInstance().exit();
        UserDataStore.setUserForm(null);
        SharedPreferenceManager.getInstance().setString("latest_sign_order", "");
        LoginActivity.open((Activity) adapter.context);
    }
}
