/*
 * Handles the server reply for a change to the car list. On success it shows the server's message
 * and, when the adapter's context is the car manager screen, asks that screen to reload its data.
 */
package com.ralririo.bclp.ui.my.adapter;

import android.content.Context;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.responseresult.Result;
import com.ralririo.bclp.ui.my.CarManagerActivity;
import com.ralririo.bclp.utils.ToastUtil;

import b.d.a.a.b.f;

import okhttp3.Call;

class CarListRefreshCallback extends ResultCallback<Result> {

    final CarListAdapter adapter;

    CarListRefreshCallback(CarListAdapter adapter, Context context, f request) {
        super(context, request);
        this.adapter = adapter;
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        // Failure is logged and shown to the user; the list was not changed, so it is not reloaded.
        e.printStackTrace();
        ToastUtil.showToast(adapter.context, e.getMessage());
    }

    @Override
    public void onSuccess(Result response, int id) {
        // The message is shown first and in every case, so the user sees the outcome even when the
        // context is another screen and no reload follows.
        ToastUtil.showToast(adapter.context, response.getMsg());
        if (adapter.context instanceof CarManagerActivity) {
            ((CarManagerActivity) adapter.context).queryData(true, true);
        }
    }
}
