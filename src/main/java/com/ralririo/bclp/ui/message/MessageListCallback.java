/*
 * Applies one page of the message list to the fragment. On a code of 100 it clears the list when
 * page is 1, appends otherwise, and hands the list to the adapter. Any other code, or a failed
 * call, undoes the page advance, so the next load-more asks for the same page again.
 */
package com.ralririo.bclp.ui.message;

import android.content.Context;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.message.model.MessageListResult;
import com.ralririo.bclp.utils.ToastUtil;

import okhttp3.Call;

class MessageListCallback extends ResultCallback<MessageListResult> {
    final MessageListFragment messageFragment;

    MessageListCallback(MessageListFragment messageListFragment, Context context, b.d.a.a.b.f httpRequest) {
        super(context, httpRequest);
        messageFragment = messageListFragment;
    }

    @Override
    public void onSuccess(MessageListResult response, int id) {
        if (response.getCode() == 100) {
            messageFragment.binding.recyclerView.b();
            messageFragment.binding.recyclerView.c();
            if (messageFragment.page == 1) {
                messageFragment.messageList.clear();
            }
            messageFragment.messageList.addAll(response.getData().getData());
            messageFragment.adapter.setData(messageFragment.messageList);
        } else {
            // For example, if a load-more moved page from 2 to 3 and got an error code, page drops
            // back to 2. A page of 1 is never lowered.
            if (messageFragment.page > 1) {
                messageFragment.page--;
            }
            messageFragment.binding.recyclerView.b();
            messageFragment.binding.recyclerView.c();
            ToastUtil.showToast(messageFragment.activity, response.getMsg());
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        if (messageFragment.page > 1) {
            messageFragment.page--;
        }
        messageFragment.binding.recyclerView.b();
        messageFragment.binding.recyclerView.c();
    }
}
