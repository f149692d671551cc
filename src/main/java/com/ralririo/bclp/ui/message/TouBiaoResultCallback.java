/*
 * Handles the reply to the tender lookup that a tapped TOU_BIAO message starts. On a code of 100
 * it opens a page for the first tender returned, chosen by whether that tender still needs a
 * count-down. Any exception while doing so, any other code, or a failed call opens the TouBiao
 * list instead.
 */
package com.ralririo.bclp.ui.message;

import android.content.Context;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.toubiao.TouBiaoListActivity;
import com.ralririo.bclp.ui.toubiao.WeexPageTouBiaoHistoryActivity;
import com.ralririo.bclp.ui.toubiao.WeexPageTouBiaoNowActivity;
import com.ralririo.bclp.ui.toubiao.bean.TouBiaoResult;

import okhttp3.Call;

class TouBiaoResultCallback extends ResultCallback<TouBiaoResult> {
    final MessageListFragment messageFragment;

    TouBiaoResultCallback(MessageListFragment messageListFragment, Context context, b.d.a.a.b.f httpRequest) {
        super(context, httpRequest);
        messageFragment = messageListFragment;
    }

    @Override
    public void onSuccess(TouBiaoResult response, int id) {
        if (response.getCode() == 100) {
            try {
                // An empty result throws on get(0) and is caught, so the list opens.
                TouBiaoResult.TouBiao.TouBiaoInfo touBiaoInfo = response.getData().getData().get(0);
                touBiaoInfo.setCountDownTime();

                // needCountDown is checked after setCountDownTime. The live page receives the
                // count-down value, while the history page takes only the tender number and the
                // consignor company id.
                if (touBiaoInfo.needCountDown()) {
                    WeexPageTouBiaoNowActivity.open(messageFragment.activity, touBiaoInfo.getTenderNo(),
                            touBiaoInfo.getStatus(),
                            touBiaoInfo.countDownTime,
                            touBiaoInfo.getConsignorCompanyId());
                } else {
                    WeexPageTouBiaoHistoryActivity.open(messageFragment.activity,
                            touBiaoInfo.getTenderNo(),
                            touBiaoInfo.getConsignorCompanyId());
                }
            } catch (Exception e) {
                TouBiaoListActivity.open(messageFragment.activity);
            }
        } else {
            TouBiaoListActivity.open(messageFragment.activity);
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        TouBiaoListActivity.open(messageFragment.activity);
    }
}
