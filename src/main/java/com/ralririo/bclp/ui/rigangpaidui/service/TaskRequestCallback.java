/*
 * Adapts a network reply to a ResultListener. Code 100 passes the whole result to onResult, and
 * any other code passes the server message to onError. A transport failure passes the exception
 * message, which may be null, to onError. Each response reaches exactly one of the two listener
 * methods.
 */
package com.ralririo.bclp.ui.rigangpaidui.service;

import android.content.Context;

import com.ralririo.bclp.net.CommonParams;
import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.bankcard.bean.StringResult;

import b.d.a.a.b.f;
import okhttp3.Call;

final class TaskRequestCallback extends ResultCallback<StringResult> {
    final CommonParams.ResultListener callback;

    TaskRequestCallback(Context context, f request, CommonParams.ResultListener callback) {
        super(context, request);
        this.callback = callback;
    }

    @Override
    public void onSuccess(StringResult result, int id) {
        if (result.getCode() == 100) {
            callback.onResult(result);
        } else {
            callback.onError(result.getMsg());
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        callback.onError(e.getMessage());
    }
}
