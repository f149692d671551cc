/*
 * Row click handler that opens WeexPageJingJiaActivity for one tender. It passes the tender's
 * number, status, countdown, company id, settle type, bidding time, offer price, train count and
 * plate. Fast repeat clicks are dropped through ClickFilter.
 */
package com.ralririo.bclp.ui.jingjia.adapter;

import android.app.Activity;
import android.view.View;

import com.ralririo.bclp.ui.jingjia.WeexPageJingJiaActivity;
import com.ralririo.bclp.ui.jingjia.bean.JingJiaResult;
import com.ralririo.bclp.utils.ClickFilter;

class OpenDetailListener implements View.OnClickListener {
    final JingJiaListAdapter adapter;
    final JingJiaResult.JingJiaList.JingJiaInfo info;

    OpenDetailListener(JingJiaListAdapter adapter, JingJiaResult.JingJiaList.JingJiaInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        if (ClickFilter.isFastClick()) {
            return;
        }

        // The adapter's context is cast to Activity, so the adapter must be built with an Activity
        // context or this throws ClassCastException.
        WeexPageJingJiaActivity.open(
                (Activity) adapter.context,
                info.getTenderNo(),
                info.getTenderStatus(),
                info.countDownTime,
                info.getCompanyId(),
                info.getSettleType(),
                info.getJingJiaTime(),
                info.getOfferPrice(),
                info.getOfferTrainNum(),
                info.getVehicleNo()
        );
    }
}
