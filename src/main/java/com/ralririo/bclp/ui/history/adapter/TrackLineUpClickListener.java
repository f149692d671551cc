/*
 * Opens the truck track page for one queue record, passing its truck number, creation time and
 * entry notice time as captured when the row was bound.
 */
package com.ralririo.bclp.ui.history.adapter;

import android.app.Activity;
import android.view.View;

import com.ralririo.bclp.ui.lineUp.TrackLineUpActivity;
import com.ralririo.bclp.ui.rigangpaidui.bean.RiGangCurrentResult;

class TrackLineUpClickListener implements View.OnClickListener{
    final HistoryRiGangPaiDuiAdapter adapter;
    final RiGangCurrentResult.RiGangCurrent current;

    TrackLineUpClickListener(HistoryRiGangPaiDuiAdapter adapter, RiGangCurrentResult.RiGangCurrent current) {
        this.adapter = adapter;
        this.current = current;
    }

    /**
     * 移动轨迹跟踪事件
     */
    @Override
    public void onClick(View view) {
        TrackLineUpActivity.open((Activity) adapter.context, current.getTruckNo(), current.getRecCreateTime(), current.getEntryNoticeTime());
    }
}
