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
        // Only the exact string "10" turns the switch on; any other value turns it off. The
        // listener is off meanwhile, so showing the stored setting does not send it back.
        activity.binding.checkBox.setOnCheckedChangeListener(null);
        activity.binding.checkBox.setChecked("10".equals(response.getData().getIsBidding()));
        activity.binding.checkBox.setOnCheckedChangeListener(new MessageNotifyCheckedListener(activity));
    }

    /**
     * Failure leaves the switch in its current state without any message.
     */
    @Override
    public void onFailure(Call call, Exception e, int id) {

    }
}
