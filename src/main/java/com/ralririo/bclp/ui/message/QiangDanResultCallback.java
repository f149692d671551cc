/*
 * Handles the reply to the QiangDan lookup that a tapped QIANG_DAN message starts. On a code of
 * 100 it opens the detail page for the first entry returned, and opens the QiangDan list if that
 * throws. A failed call also opens the list, while any other code opens nothing.
 */
package com.ralririo.bclp.ui.message;

import android.content.Context;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.qiangdan.QiangDanListActivity;
import com.ralririo.bclp.ui.qiangdan.WeexPageQiangDanActivity;
import com.ralririo.bclp.ui.qiangdan.bean.QiangDanResult;

import okhttp3.Call;

class QiangDanResultCallback extends ResultCallback<QiangDanResult> {
    final MessageListFragment messageFragment;

    QiangDanResultCallback(MessageListFragment messageListFragment, Context context, b.d.a.a.b.f httpRequest) {
        super(context, httpRequest);
        messageFragment = messageListFragment;
    }

    @Override
    public void onSuccess(QiangDanResult response, int id) {
        if (response.getCode() == 100) {
            try {
                QiangDanResult.QiangDan.QiangDanInfo qiangDanInfo = response.getData().getData().get(0);
                // The count-down is set on the entry before the whole entry is handed to the page.
                qiangDanInfo.setCountDownTime();
                WeexPageQiangDanActivity.open(messageFragment.activity, qiangDanInfo);
            } catch (Exception e) {
                QiangDanListActivity.open(messageFragment.activity);
            }
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        QiangDanListActivity.open(messageFragment.activity);
    }
}
