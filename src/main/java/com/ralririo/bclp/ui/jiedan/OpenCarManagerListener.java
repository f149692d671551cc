/*
 * Opens the car manager with request code 1000 when the plate field is tapped;
 * JieDanActivity.onActivityResult reads the returned vehicleNo for that code.
 */
package com.ralririo.bclp.ui.jiedan;

import android.view.View;

import com.ralririo.bclp.ui.my.CarManagerActivity;

class OpenCarManagerListener implements View.OnClickListener {
    final JieDanActivity activity;

    OpenCarManagerListener(JieDanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CarManagerActivity.open(activity.activityContext, 1000);
    }
}
