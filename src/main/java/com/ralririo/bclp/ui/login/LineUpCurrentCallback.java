/*
 * Handles the reply to the line-up "current" request made from LoginActivity. With code 100 and
 * data it saves that data as JSON under "lineUpCurrent"; otherwise it saves an empty string there.
 * On success or failure it then calls activity.fetchUserAndTasks, so the login flow goes on either
 * way.
 */
package com.ralririo.bclp.ui.login;

import android.content.Context;

import com.ralririo.bclp.enviroment.SharedPreferenceManager;
import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.lineUp.bean.LineUpCurrentResult;
import com.google.gson.Gson;

import okhttp3.Call;

class LineUpCurrentCallback extends ResultCallback<LineUpCurrentResult> {
    final LoginActivity activity;

    LineUpCurrentCallback(LoginActivity activity, Context context, b.d.a.a.b.f httpRequest) {
        super(context, httpRequest);
        this.activity = activity;
    }

    @Override
    public void onSuccess(LineUpCurrentResult lineUpCurrentResult, int i) {
        // Stays empty unless the reply has code 100 and non-null data, so any earlier saved value
        // is overwritten in every case.
        String json = "";
        if (lineUpCurrentResult.getCode() == 100 && lineUpCurrentResult.getData() != null) {
            Gson gson = new Gson();
            json = gson.toJson(lineUpCurrentResult.getData());
            SharedPreferenceManager.getInstance().setString("lineUpCurrent", json);
        } else {
            SharedPreferenceManager.getInstance().setString("lineUpCurrent", json);
        }
        activity.fetchUserAndTasks();
    }

    /**
     * 请求失败
     */
    @Override
    public void onFailure(Call call, Exception e, int i) {
        SharedPreferenceManager.getInstance().setString("lineUpCurrent", "");
        activity.fetchUserAndTasks();
        e.printStackTrace();
    }
}
