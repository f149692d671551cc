/*
 * Handles the reply to the non-Chengdu cancel-plan request that ConfirmClickListener sends. A
 * failure prints the stack trace and toasts a network-error message. A success toasts the server's
 * message and posts a DiaoDuResultEvent. Toasts use the context reached through the listener
 * chain, not the one passed to the superclass.
 */
package com.ralririo.bclp.ui.diaodu.adapter;

import android.content.Context;

import com.ralririo.bclp.event.DiaoDuResultEvent;
import com.ralririo.bclp.event.EventBusUtil;
import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.responseresult.Result;
import com.ralririo.bclp.utils.ToastUtil;

import b.d.a.a.b.f;
import okhttp3.Call;

class SubmitCallback extends ResultCallback<Result> {
    final ConfirmClickListener listener;

    SubmitCallback(ConfirmClickListener listener, Context context, f parser) {
        super(context, parser);
        this.listener = listener;
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        e.printStackTrace();
        ToastUtil.showToast(listener.cancelListener.owner.context, "网络连接错误，请稍后再试");
    }

    @Override
    public void onSuccess(Result result, int id) {
        ToastUtil.showToast(listener.cancelListener.owner.context, result.getMsg());
        EventBusUtil.postEvent(new DiaoDuResultEvent());
    }
}
