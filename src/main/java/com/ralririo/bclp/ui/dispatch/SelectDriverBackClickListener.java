/*
 * Sends a tap on the select-driver screen's back control to the activity's onBackPressed, so it
 * acts like the system back key.
 */
package com.ralririo.bclp.ui.dispatch;

import android.view.View;

class SelectDriverBackClickListener implements View.OnClickListener {
    final SelectDriverAct activity;

    SelectDriverBackClickListener(SelectDriverAct act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
