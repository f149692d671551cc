/*
 * Opens the page for one tender when its list row is tapped, launched from the adapter's activity.
 */
package com.ralririo.bclp.ui.toubiao.adapter;

import android.view.View;

import com.ralririo.bclp.ui.toubiao.WeexPageTouBiaoHistoryActivity;
import com.ralririo.bclp.ui.toubiao.WeexPageTouBiaoNowActivity;
import com.ralririo.bclp.ui.toubiao.bean.TouBiaoResult.TouBiao.TouBiaoInfo;

/**
 * A tender still counting down opens the live page, any other the history page.
 */
class TouBiaoItemClickListener implements View.OnClickListener {

    final TouBiaoListAdapter adapter;
    final TouBiaoInfo info;

    TouBiaoItemClickListener(TouBiaoListAdapter adapter, TouBiaoInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        // The info is null when a row has no tender above it, and then the tap does nothing.
        if (info == null) {
            return;
        }
        if (info.needCountDown()) {
            // The live page also gets the remaining countdown time and the tender status.
            WeexPageTouBiaoNowActivity.open(adapter.activity, info.getTenderNo(), info.getStatus(),
                    info.countDownTime, info.getConsignorCompanyId());
        } else {
            WeexPageTouBiaoHistoryActivity.open(adapter.activity, info.getTenderNo(), info.getConsignorCompanyId());
        }
    }
}
