/*
 * Response callback that discards every outcome: onSuccess and onFailure both have empty bodies,
 * so a request sent with it gets no handling of its result or error.
 */
package com.ralririo.app;

import android.content.Context;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.responseresult.Result;

import okhttp3.Call;

class NoOpCallback extends ResultCallback<Result> {

    NoOpCallback(BaseApplication application, Context context, b.d.a.a.b.f request) {
        super(context, request);
        this.application = application;
    }

    final BaseApplication application;

    @Override
    public void onSuccess(Result result, int id) {
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {

    }
}
