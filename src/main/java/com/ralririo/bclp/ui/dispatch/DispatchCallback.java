/*
 * Handles the reply to the final dispatch submission from DispatchingActivity. The submit button
 * is re-enabled on every outcome. Code 100 shows the server message, posts a DispatchedEvent and
 * leaves the screen through onBackPressed, while any other code only shows the server message. A
 * network failure shows a fixed error toast.
 */
package com.ralririo.bclp.ui.dispatch;

import android.content.Context;

import b.d.a.a.b.f;
import com.ralririo.bclp.event.DispatchedEvent;
import com.ralririo.bclp.event.EventBusUtil;
import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.responseresult.Result;
import com.ralririo.bclp.utils.ToastUtil;

import okhttp3.Call;

class DispatchCallback extends ResultCallback<Result> {

    DispatchingActivity activity;

    DispatchCallback(DispatchingActivity activity, Context context, f parser) {
        super(context, parser);
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        e.printStackTrace();
        ToastUtil.showToast(activity, "网络连接错误，请稍后再试");
        activity.binding.tvSubmit.setEnabled(true);
    }

    @Override
    public void onSuccess(Result response, int id) {
        // The button is re-enabled before the code check, so a rejected submission can be sent
        // again.
        activity.binding.tvSubmit.setEnabled(true);
        if (response.getCode() == 100) {
            ToastUtil.showToast(activity, response.getMsg());
            EventBusUtil.postEvent(new DispatchedEvent());

            activity.onBackPressed();

        } else {
            ToastUtil.showToast(activity, response.getMsg());
        }
    }
}
