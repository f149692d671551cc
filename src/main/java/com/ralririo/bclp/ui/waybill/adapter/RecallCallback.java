/*
 * Handles the reply to a waybill recall request. A failed call prints the exception and shows a
 * fixed network-error toast. Any reply shows the server's message, and only a reply whose code is
 * 100 also posts a WaybillRecallEvent carrying the waybill number through EventBusUtil.
 */
package com.ralririo.bclp.ui.waybill.adapter;

import android.content.Context;

import com.ralririo.bclp.event.EventBusUtil;
import com.ralririo.bclp.event.WaybillRecallEvent;
import com.ralririo.bclp.responseresult.Result;
import com.ralririo.bclp.ui.waybill.bean.WaybillResult;
import com.ralririo.bclp.utils.ToastUtil;
import com.ralririo.bclp.net.ResultCallback;

import b.d.a.a.b.f;

import okhttp3.Call;

class RecallCallback extends ResultCallback<Result> {
    final WaybillListAdapter adapter;
    final WaybillResult.Waybill waybill;
    /**
     * Keeps the adapter for its context and keeps the waybill, whose number goes into the event;
     * the context and request pass unchanged to ResultCallback.
     */
    RecallCallback( WaybillListAdapter adapter, Context context, f request ,WaybillResult.Waybill waybill) {
        super(context, request);
        this.adapter = adapter;
        this.waybill = waybill;
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        e.printStackTrace();
        ToastUtil.showToast(adapter.context, "网络连接错误，请稍后再试");
    }

    @Override
    public void onSuccess(Result result, int id) {
        if (result.getCode() == 100) {
            ToastUtil.showToast(adapter.context, result.getMsg());
            EventBusUtil.postEvent(new WaybillRecallEvent(waybill.getWaybillNo()));
        } else {
            ToastUtil.showToast(adapter.context, result.getMsg());
        }
    }
}
