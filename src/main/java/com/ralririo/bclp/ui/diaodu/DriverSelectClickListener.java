/*
 * Click handler that opens SelectDriverActivity from CarDispatchActivity's context so a driver can
 * be chosen.
 */
package com.ralririo.bclp.ui.diaodu;

import android.view.View;

/**
 * 描述：CarDispatchActivity
 */
class DriverSelectClickListener implements View.OnClickListener {
    final CarDispatchActivity activity;

    DriverSelectClickListener(CarDispatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SelectDriverActivity.open(activity.activityContext);
    }
}
