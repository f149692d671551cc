/*
 * Handles the response to an app-start query: a success only logs the response message at verbose
 * level, or an empty string when the result is null, and a failure is ignored.
 */
package com.ralririo.app;

import android.content.Context;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.responseresult.Result;
import com.ralririo.bclp.utils.DebugLog;

import okhttp3.Call;

class AppStartCallback extends ResultCallback<Result> {

    AppStartCallback(BaseApplication application, Context context, b.d.a.a.b.f request) {
        super(context, request);
        this.application = application;
    }

    final BaseApplication application;

    @Override
    public void onSuccess(Result result, int id) {
        DebugLog.verbose("query appStart", result == null ? "" : result.getMsg());
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {

    }
}
