package com.ralririo.bclp.ui.lineUp.adapter;

import android.app.Activity;
import android.view.View;

import com.ralririo.bclp.ui.lineUp.TrackLineUpActivity;
import com.ralririo.bclp.ui.lineUp.bean.LineUpCurrentResult;

/**
 * Opens the track screen for one history entry. It passes the truck number, the record creation
 * time and the entry notice time, in that order.
 */
class TrackLineUpClickListener implements View.OnClickListener  {
    final HistoryLineUpAdapter adapter;
    final LineUpCurrentResult.LineUpCurrent current;

    TrackLineUpClickListener(HistoryLineUpAdapter adapter1, LineUpCurrentResult.LineUpCurrent current1) {
        adapter = adapter1;
        current = current1;
    }

    @Override
    public void onClick(View v) {
        TrackLineUpActivity.open((Activity) adapter.context,
                current.getTruckNo(),
                current.getRecCreateTime(),
                current.getEntryNoticeTime());
    }
}
