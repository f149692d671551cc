/*
 * Row click handler bound to one bidding item. It skips rapid repeat clicks via ClickFilter. It
 * then passes the item's tender number, status, countdown, company, settle type, bidding duration,
 * offer price, train count and plate to WeexPageJingJiaActivity.open, with the adapter's context
 * as the Activity.
 */
package com.ralririo.bclp.ui.jingjia.adapter;

import android.app.Activity;

import com.ralririo.bclp.ui.jingjia.WeexPageJingJiaActivity;
import com.ralririo.bclp.ui.jingjia.bean.JingJiaResult.JingJiaList.JingJiaInfo;
import com.ralririo.bclp.utils.ClickFilter;
import com.jcodecraeer.xrecyclerview.i;

class JingJiaItemClickListener implements com.jcodecraeer.xrecyclerview.b.b_2 {

    final JingJiaListAdapter adapter;
    final JingJiaInfo info;

    JingJiaItemClickListener(JingJiaListAdapter adapter, JingJiaInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void a(int position, i holder) {
        if (ClickFilter.isFastClick()) return;
        Activity activity = (Activity) adapter.context;
        WeexPageJingJiaActivity.open(activity, info.getTenderNo(), info.getTenderStatus(),
                info.countDownTime,
                info.getCompanyId(), info.getSettleType(), info.getJingJiaTime(),
                info.getOfferPrice(), info.getOfferTrainNum(), info.getVehicleNo());
    }
}
