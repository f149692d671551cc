/*
 * Marks the install as reported: a successful response stores a marker under key_app_installed,
 * which SplashActivity.appInstall checks before sending the request, and logs the message. A
 * failure stores nothing, so the request is sent again on a later call.
 */
package com.ralririo.bclp.ui.splash;

import android.content.Context;

import b.d.a.a.b.f;

import com.ralririo.bclp.enviroment.SharedPreferenceManager;
import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.responseresult.Result;
import com.ralririo.bclp.utils.DebugLog;

import okhttp3.Call;

class AppInstallCallback extends ResultCallback<Result> {
    final SplashActivity activity;

    AppInstallCallback(SplashActivity activity, Context context, f parser) {
        super(context, parser);
        this.activity = activity;
    }
    @Override
    public void onSuccess(Result result, int id) {
        SharedPreferenceManager.getInstance().setString("key_app_installed","appInstalled");
        DebugLog.verbose("query appInstall",result==null?"":result.getMsg());
    }
    @Override
    public void onFailure(Call call, Exception e, int id) {

    }
}
