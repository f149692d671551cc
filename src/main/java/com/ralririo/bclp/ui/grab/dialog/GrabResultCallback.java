/*
 * Handles the grab response for GrabClickListener. Code 100 shows the message, posts a
 * GrabingResultEvent with status 1 and the order number, calls a() on the dialog, and presses back
 * when the host is GrabDetailActivity. Code 101 does the same with status 2 but does not press
 * back. Code -1 only shows the message, and other codes do nothing. Failures print the stack trace
 * and show a generic network message.
 */
package com.ralririo.bclp.ui.grab.dialog;

import android.content.Context;

import b.d.a.a.b.f;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.event.EventBusUtil;
import com.ralririo.bclp.event.GrabingResultEvent;
import com.ralririo.bclp.ui.grab.bean.GrabingResult;
import com.ralririo.bclp.utils.ToastUtil;

import okhttp3.Call;

class GrabResultCallback extends ResultCallback<GrabingResult> {

    /**
     * The callback reaches the dialog and its biddingInfo through this listener.
     */
    GrabClickListener owner;

    GrabResultCallback(GrabClickListener listener, Context context, f parser) {
        super(context, parser);
        this.owner = listener;
    }

    @Override
    public void onSuccess(GrabingResult response, int paramId) {

        if (response.getCode() == 100) {
            ToastUtil.showToast(owner.dialog.a, response.getMsg());
            //发送事件
            EventBusUtil.postEvent(new GrabingResultEvent(1, owner.dialog.biddingInfo.getOrderNoRobbed()));
            //关闭对话框
            owner.dialog.a();
            // Matching on the simple class name means that renaming the activity class would
            // silently skip this back press.
            if ("GrabDetailActivity".equals(owner.dialog.a.getClass().getSimpleName())) {
                owner.dialog.a.onBackPressed();
            }
        } else if (response.getCode() == 101) {
            ToastUtil.showToast(owner.dialog.a, response.getMsg());
            EventBusUtil.postEvent(new GrabingResultEvent(2, owner.dialog.biddingInfo.getOrderNoRobbed()));
            owner.dialog.a();
        } else if (response.getCode() == -1) {
            ToastUtil.showToast(owner.dialog.a, response.getMsg());
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int paramId) {
        // The loading indicator shown in GrabClickListener is not dismissed here, and it is not
        // dismissed in onSuccess either.
        e.printStackTrace();
        ToastUtil.showToast(owner.dialog.a, "网络连接错误，请稍后再试");
    }
}
