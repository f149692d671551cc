/*
 * Opens the adapter's arrival-time picker for the record bound at construction, ignoring any tap
 * that ClickFilter.isFastClick() flags, so such a tap opens no picker.
 */
package com.ralririo.bclp.ui.jiedan.adapter;

import android.view.View;

import com.ralririo.bclp.ui.jiedan.bean.JieDanResult;
import com.ralririo.bclp.utils.ClickFilter;

class PlanActionClickListener implements View.OnClickListener {
    final JieDanListAdapter adapter;
    final JieDanResult.JieDan.JieDanInfo info;

    PlanActionClickListener(JieDanListAdapter adapter, JieDanResult.JieDan.JieDanInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onClick(View view) {
        if (ClickFilter.isFastClick()) {
            return;
        }
        adapter.showArrivalTimePicker(info);
    }
}
