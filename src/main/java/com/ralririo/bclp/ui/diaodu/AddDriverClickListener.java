/*
 * Opens AddDriverActivity from the driver selection screen, building the Intent with the
 * activity's activityContext field and starting it through the activity itself.
 */
package com.ralririo.bclp.ui.diaodu;

import android.content.Intent;
import android.view.View;

import com.ralririo.bclp.ui.my.AddDriverActivity;

class AddDriverClickListener implements View.OnClickListener {
    final SelectDriverActivity activity;

    AddDriverClickListener(SelectDriverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.activityContext, AddDriverActivity.class);
        activity.startActivity(intent);
    }
}
