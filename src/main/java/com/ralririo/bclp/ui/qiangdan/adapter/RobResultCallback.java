/*
 * Handles a rob request answer for the list. Any parsed response shows its message as a toast,
 * whatever its code, and posts a RobResultEvent. A transport failure only prints the stack trace.
 */
package com.ralririo.bclp.ui.qiangdan.adapter;

import android.content.Context;

import com.ralririo.bclp.event.EventBusUtil;
import com.ralririo.bclp.event.RobResultEvent;
import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.responseresult.Result;
import com.ralririo.bclp.utils.ToastUtil;

import b.d.a.a.b.f;
import okhttp3.Call;

class RobResultCallback extends ResultCallback<Result> {
    final RobClickListener owner;

    RobResultCallback(RobClickListener owner, Context context, f parser) {
        super(context, parser);
        this.owner = owner;
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        // No toast is shown here, so a network failure gives the user no message.
        e.printStackTrace();

    }

    @Override
    public void onSuccess(Result response, int id) {

        ToastUtil.showToast(owner.adapter.context, response.getMsg());
        EventBusUtil.postEvent(new RobResultEvent());
    }
}
