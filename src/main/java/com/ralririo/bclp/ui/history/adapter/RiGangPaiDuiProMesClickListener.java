/*
 * Opens the progress message page for the task id of one queue record when its detail button is
 * tapped. The record is captured when the row is bound.
 */
package com.ralririo.bclp.ui.history.adapter;

import android.app.Activity;
import android.view.View;

import com.ralririo.bclp.ui.history.RiGangPaiDuiProMesActivity;
import com.ralririo.bclp.ui.rigangpaidui.bean.RiGangCurrentResult;

class RiGangPaiDuiProMesClickListener implements View.OnClickListener{
    final HistoryRiGangPaiDuiAdapter adapter;
    final RiGangCurrentResult.RiGangCurrent current;

    RiGangPaiDuiProMesClickListener(HistoryRiGangPaiDuiAdapter adapter, RiGangCurrentResult.RiGangCurrent current) {
        this.adapter = adapter;
        this.current = current;
    }

    @Override
    public void onClick(View view) {
        // The adapter's context must be an Activity for this cast to succeed.
        RiGangPaiDuiProMesActivity.open((Activity) adapter.context, current.getTaskId());
    }
}
