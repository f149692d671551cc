/*
 * Handles the reply to marking one message read, and keeps the row index from the moment the
 * request was sent. On a code of 100 it sets that list entry to RS10 and redraws the list. A
 * failed call shows the error as a toast.
 */
package com.ralririo.bclp.ui.message;

import android.content.Context;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.responseresult.Result;
import com.ralririo.bclp.utils.ToastUtil;

import okhttp3.Call;

class MarkAsReadCallback extends ResultCallback<Result> {
    final MessageListFragment messageFragment;
    final int index;

    MarkAsReadCallback(MessageListFragment messageListFragment, Context context, b.d.a.a.b.f httpRequest, int index) {
        super(context, httpRequest);
        messageFragment = messageListFragment;
        this.index = index;
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        ToastUtil.showToast(messageFragment.activity, e.toString());
    }

    @Override
    public void onSuccess(Result response, int id) {
        if (response.getCode() == 100) {
            messageFragment.messageList.get(index).setReceiveStatus("RS10");
            messageFragment.adapter.notifyDataSetChanged();
        }
    }
}
