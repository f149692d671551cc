package com.ralririo.bclp.ui.lineUp.adapter;

import android.app.Activity;
import android.view.View;

import com.ralririo.bclp.ui.lineUp.ProMesActivity;
import com.ralririo.bclp.ui.lineUp.bean.LineUpCurrentResult;

/**
 * Opens the progress-message screen for one history entry, using its task id.
 */
class ProMesClickListener implements View.OnClickListener {
    final HistoryLineUpAdapter adapter;
    final LineUpCurrentResult.LineUpCurrent current;

    ProMesClickListener(HistoryLineUpAdapter adapter1, LineUpCurrentResult.LineUpCurrent current1) {
        adapter = adapter1;
        current = current1;
    }

    @Override
    public void onClick(View v) {
        // The adapter's context is cast to Activity, so the adapter must be built with an
        // Activity, or this click throws.
        ProMesActivity.open((Activity) adapter.context, current.getTaskId());
    }
}
