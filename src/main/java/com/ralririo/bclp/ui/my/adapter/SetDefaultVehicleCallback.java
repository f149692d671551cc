/*
 * Handles the reply to the set-default-vehicle request made by DefaultVehicleClickListener,
 * reaching the context through that listener's adapter. On success it shows the server's message
 * and reloads the car manager screen when that screen is the context. On failure it only prints
 * the stack trace and shows the user nothing.
 */
package com.ralririo.bclp.ui.my.adapter;

import android.content.Context;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.responseresult.Result;
import com.ralririo.bclp.ui.my.CarManagerActivity;
import com.ralririo.bclp.utils.ToastUtil;

import b.d.a.a.b.f;

import okhttp3.Call;

class SetDefaultVehicleCallback extends ResultCallback<Result> {

    final DefaultVehicleClickListener listener;

    SetDefaultVehicleCallback(DefaultVehicleClickListener listener, Context context, f request) {
        super(context, request);
        this.listener = listener;
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        e.printStackTrace();
    }

    @Override
    public void onSuccess(Result response, int id) {
        ToastUtil.showToast(listener.adapter.context, response.getMsg());
        if (listener.adapter.context instanceof CarManagerActivity) {
            ((CarManagerActivity) listener.adapter.context).queryData(true, true);
        }
    }
}
