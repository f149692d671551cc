/*
 * Receives the reply to the reject request. A failure is only printed. Success shows the server's
 * message as a toast and posts a JieDanResultEvent through EventBusUtil for any subscriber.
 */
package com.ralririo.bclp.ui.jiedan.adapter;

import android.content.Context;

import com.ralririo.bclp.event.EventBusUtil;
import com.ralririo.bclp.event.JieDanResultEvent;
import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.responseresult.Result;
import com.ralririo.bclp.utils.ToastUtil;

import b.d.a.a.b.f;

import okhttp3.Call;

class RejectResultCallback extends ResultCallback<Result> {
    final RejectConfirmClickListener dialogListener;

    /**
     * The context used later is reached through dialogListener.owner.adapter, not the one passed
     * to super.
     */
    RejectResultCallback(RejectConfirmClickListener dialogListener, Context context, f httpRequest) {
        super(context, httpRequest);
        this.dialogListener = dialogListener;
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        e.printStackTrace();
    }

    @Override
    public void onSuccess(Result response, int id) {
        ToastUtil.showToast(dialogListener.owner.adapter.context, response.getMsg());
        EventBusUtil.postEvent(new JieDanResultEvent());
    }
};
