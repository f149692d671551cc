/*
 * Handles the RiGang "current" reply, the step in the RiGang login chain that leads to the main
 * screen. Code 100 with data is stored as JSON under "riGangCurrent"; anything else stores an
 * empty string. A successful call opens MainActivity and finishes the login screen, while a failed
 * call hands over to clearRiGangCacheAndOpenMain.
 */
package com.ralririo.bclp.ui.login;

import android.content.Context;

import com.ralririo.bclp.enviroment.SharedPreferenceManager;
import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.main.MainActivity;
import com.ralririo.bclp.ui.rigangpaidui.bean.RiGangCurrentResult;
import com.ralririo.bclp.utils.ActivityUtils;
import com.google.gson.Gson;

import okhttp3.Call;

/**
 * 日钢登录后的回调处理
 */
class RiGangCurrentCallback extends ResultCallback<RiGangCurrentResult> {
    final LoginActivity activity;

    RiGangCurrentCallback(LoginActivity activity, Context context, b.d.a.a.b.f httpRequest) {
        super(context, httpRequest);
        this.activity = activity;
    }

    @Override
    public void onSuccess(RiGangCurrentResult riGangCurrentResult, int i) {
        String json = "";
        if (riGangCurrentResult.getCode() == 100 && riGangCurrentResult.getData() != null) {
            Gson gson = new Gson();
            json = gson.toJson(riGangCurrentResult.getData());
            SharedPreferenceManager.getInstance().setString("riGangCurrent", json);
        } else {
            SharedPreferenceManager.getInstance().setString("riGangCurrent", json);
        }
        // Main is opened whatever the reply code was; finish removes the login screen so back does
        // not return to it.
        ActivityUtils.startActivityWithTransition(activity, MainActivity.class);
        activity.finish();
    }

    /**
     * 请求失败
     */
    @Override
    public void onFailure(Call call, Exception e, int i) {
        activity.clearRiGangCacheAndOpenMain();
        e.printStackTrace();
    }
}
