package com.ralririo.bclp.ui.my;

import android.content.Context;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.my.bean.MessageNotifyResult;

import b.d.a.a.b.f;
import okhttp3.Call;

class MessageNotifyStatusCallback extends ResultCallback<MessageNotifyResult> {

    final MessageNotifyActivity activity;

    MessageNotifyStatusCallback(MessageNotifyActivity activity, Context context, f request) {
        super(context, request);
        this.activity = activity;
    }

    @Override
    public void onSuccess(MessageNotifyResult response, int id) {
        // Only the exact string "10" turns the switch on; any other value turns it off.
        if (response.getData().getIsBidding().equals("10")) {
            activity.binding.checkBox.setChecked(true);
        } else {
            activity.binding.checkBox.setChecked(false);
        }
    }

    /**
     * Failure leaves the switch in its current state without any message.
     */
    @Override
    public void onFailure(Call call, Exception e, int id) {

    }
}
