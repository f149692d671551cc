/*
 * Reopens the arrival-time picker for the activity's current plan when the status field is tapped,
 * building the slots again each time.
 */
package com.ralririo.bclp.ui.jiedan;

import android.view.View;

class ShowArrivalTimeListener implements View.OnClickListener {
    final JieDanActivity activity;

    ShowArrivalTimeListener(JieDanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showArrivalTimePicker(activity.jieDanInfo);
    }
}
