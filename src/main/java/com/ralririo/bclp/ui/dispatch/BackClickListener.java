/*
 * Forwards a click on the attached view to the activity's back handling, just as pressing Back
 * would.
 */
package com.ralririo.bclp.ui.dispatch;

import android.view.View;

class BackClickListener implements View.OnClickListener {

    private final SelectVehicleAct activity;

    BackClickListener(SelectVehicleAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
