/*
 * Reacts to a refresh request: code 100 makes the detail activity call loadTask(true), and any
 * other code does nothing. A network failure is only printed.
 */
package com.ralririo.bclp.ui.rigangpaidui;

import android.content.Context;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.responseresult.Result;

import b.d.a.a.b.f;
import okhttp3.Call;

class RefreshCallback extends ResultCallback<Result> {
    final RiGangPaiDuiDetailActivity activity;

    RefreshCallback(RiGangPaiDuiDetailActivity activity, Context context, f request) {
        super(context, request);
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        e.printStackTrace();
    }

    @Override
    public void onSuccess(Result result, int id) {
        if (result.getCode() == 100) {
            activity.loadTask(true);
        }
    }
}
