/*
 * Handles the reply to the mark-all-read request. On a code of 100 it sets every loaded message to
 * RS10 and redraws the list, so rows show as read without a reload. A failed call shows the error
 * text as a toast and changes nothing.
 */
package com.ralririo.bclp.ui.message;

import android.content.Context;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.responseresult.Result;
import com.ralririo.bclp.ui.message.model.MessageModel;
import com.ralririo.bclp.utils.ToastUtil;

import okhttp3.Call;

class MarkAllReadCallback extends ResultCallback<Result> {
    final MessageListFragment messageFragment;

    MarkAllReadCallback(MessageListFragment messageListFragment, Context context, b.d.a.a.b.f httpRequest) {
        super(context, httpRequest);
        messageFragment = messageListFragment;
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        ToastUtil.showToast(messageFragment.activity, e.toString());
    }

    @Override
    public void onSuccess(Result response, int id) {
        if (response.getCode() == 100) {
            for (MessageModel value : messageFragment.messageList) {
                value.setReceiveStatus("RS10");
            }
            messageFragment.adapter.notifyDataSetChanged();
        }
    }
}
