/*
 * Handles the reply to the tender lookup that a tapped QI_YUN_JING_JIA message starts. On a code
 * of 100 it opens the detail page for the first tender returned. If that throws, if the code
 * differs, or if the call fails, it opens the JingJia list instead, so each outcome ends on one of
 * the two screens.
 */
package com.ralririo.bclp.ui.message;

import android.content.Context;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.jingjia.JingJiaListActivity;
import com.ralririo.bclp.ui.jingjia.WeexPageJingJiaActivity;
import com.ralririo.bclp.ui.jingjia.bean.JingJiaResult;

import okhttp3.Call;

class JingJiaResultCallback extends ResultCallback<JingJiaResult> {
    final MessageListFragment messageFragment;

    JingJiaResultCallback(MessageListFragment messageListFragment, Context context, b.d.a.a.b.f httpRequest) {
        super(context, httpRequest);
        messageFragment = messageListFragment;
    }

    @Override
    public void onSuccess(JingJiaResult response, int id) {
        if (response.getCode() == 100) {
            try {
                // Only the first entry is used, because the request carried a single tender
                // number. An empty or missing list throws here and lands in the catch below.
                JingJiaResult.JingJiaList.JingJiaInfo jingJiaInfo = response.getData().getData().get(0);
                // The count-down has to be computed before countDownTime is read in the call
                // below.
                jingJiaInfo.setCountDownTime();
                WeexPageJingJiaActivity.open(messageFragment.activity, jingJiaInfo.getTenderNo(),
                        jingJiaInfo.getTenderStatus(),
                        jingJiaInfo.countDownTime,
                        jingJiaInfo.getCompanyId(),
                        jingJiaInfo.getSettleType(),
                        jingJiaInfo.getJingJiaTime(),
                        jingJiaInfo.getOfferPrice(),
                        jingJiaInfo.getOfferTrainNum(),
                        jingJiaInfo.getVehicleNo());
            } catch (Exception e) {
                JingJiaListActivity.open(messageFragment.activity);
            }
        } else {
            JingJiaListActivity.open(messageFragment.activity);
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        JingJiaListActivity.open(messageFragment.activity);
    }
}
