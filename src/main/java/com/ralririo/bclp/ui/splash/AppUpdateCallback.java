/*
 * Routes the latest-version response. Code 100 with data saves the download address to preferences
 * and passes the update to SplashActivity.checkForUpdate, which may show the update dialog. A
 * missing payload, any other code or a failed request all fall back to startSplashDelay.
 */
package com.ralririo.bclp.ui.splash;

import android.content.Context;

import b.d.a.a.b.f;

import com.ralririo.bclp.enviroment.SharedPreferenceManager;
import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.splash.bean.AppUpdateResult;

import okhttp3.Call;

class AppUpdateCallback extends ResultCallback<AppUpdateResult> {
    final SplashActivity activity;

    AppUpdateCallback(SplashActivity activity, Context context, f parser) {
        super(context, parser);
        this.activity = activity;
    }

    @Override
    public void onSuccess(AppUpdateResult response, int id) {
        if (response.getCode() == 100) {
            if (response.getData() != null) {
                AppUpdateResult.AppUpdate appUpdate = response.getData();
                // The address is saved before the version check, whether or not the remote version
                // turns out to be newer.
                SharedPreferenceManager.getInstance()
                        .setString("appDownLoadAddress",
                                appUpdate.getAppAddress());
                activity.checkForUpdate(appUpdate);
            } else {
                activity.startSplashDelay();
            }
        } else {
            try {
                activity.startSplashDelay();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        activity.startSplashDelay();
    }
}
