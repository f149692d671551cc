/*
 * Handles the reply to the plan lookup that a tapped JIE_DAN message starts. A code of 100 or a
 * failed call both open the JieDan list on the fragment's activity. Any other code opens nothing,
 * so the user stays on the message list.
 */
package com.ralririo.bclp.ui.message;

import android.content.Context;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.jiedan.JieDanListActivity;
import com.ralririo.bclp.ui.jiedan.bean.JieDanResult;

import okhttp3.Call;

class JieDanResultCallback extends ResultCallback<JieDanResult> {
    final MessageListFragment messageFragment;

    JieDanResultCallback(MessageListFragment messageListFragment, Context context, b.d.a.a.b.f httpRequest) {
        super(context, httpRequest);
        messageFragment = messageListFragment;
    }

    @Override
    public void onSuccess(JieDanResult response, int id) {
        if (response.getCode() == 100) {
            try {
                JieDanListActivity.open(messageFragment.activity);
            } catch (Exception e) {
                JieDanListActivity.open(messageFragment.activity);
            }
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        JieDanListActivity.open(messageFragment.activity);
    }
}
