/*
 * Handles the reply to a request made from RiGangPaiDuiDetailActivity. A code of 100 sets the
 * "riGangTongZhiCountDown" preference to false, while a failed call only prints the stack trace.
 */
package com.ralririo.bclp.ui.rigangpaidui;

import android.content.Context;

import com.ralririo.bclp.enviroment.SharedPreferenceManager;
import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.responseresult.Result;

import b.d.a.a.b.f;
import okhttp3.Call;

class CountDownResetCallback extends ResultCallback<Result> {
    final RiGangPaiDuiDetailActivity activity;

    CountDownResetCallback(RiGangPaiDuiDetailActivity activity, Context context, f parser) {
        super(context, parser);
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        e.printStackTrace();
    }

    @Override
    public void onSuccess(Result data, int id) {
        // Any code other than 100 leaves the stored flag unchanged.
        if (data.getCode() == 100)
            SharedPreferenceManager.getInstance().setBoolean("riGangTongZhiCountDown", false);
    }
}
