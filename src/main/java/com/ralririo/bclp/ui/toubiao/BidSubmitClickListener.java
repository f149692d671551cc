/*
 * Handles taps on the bid submit control of the bidding screen. After the fast-click filter and
 * the activity's input check pass, it stamps the company id onto the shared request, shows a
 * loading dialog and sends the bid, handing the reply to BidSubmitCallback.
 */
package com.ralririo.bclp.ui.toubiao;

import android.view.View;

import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.utils.ClickFilter;
import com.ralririo.bclp.utils.DialogUtil;

class BidSubmitClickListener implements View.OnClickListener {
    final TouBiaoingActivity activity;

    BidSubmitClickListener(TouBiaoingActivity touBiaoingActivity) {
        activity = touBiaoingActivity;
    }

    @Override
    public void onClick(View v) {
        if (ClickFilter.isFastClick()) {
            return;
        }
        if (activity.checkInput()) {
            // Disabled so a second tap cannot send a duplicate bid while this one is in flight;
            // BidSubmitCallback re-enables it on both success and failure.
            activity.binding.textFive.setEnabled(false);
            // 提交数据到服务端
            activity.request.setCompanyId(activity.companyId);
            DialogUtil.showLoading(activity.activityContext, "出价中。。。");
            RequestApi.insertBid(activity.activityContext, activity.request,
                    new BidSubmitCallback(this, activity.activityContext, new GsonParser()));
        }
    }
}
