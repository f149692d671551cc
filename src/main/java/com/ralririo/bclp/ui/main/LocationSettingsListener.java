/*
 * Dialog button listener that opens the system location settings screen from the main activity,
 * with no transition animation.
 */
package com.ralririo.bclp.ui.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.cy.ganggang.bclp.R;

class LocationSettingsListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    LocationSettingsListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // 跳转到定位设置页面
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Request code 3500 is what the activity's result callback receives when the user returns
        // from the settings screen.
        activity.startActivityForResult(intent, 3500);
        // Zero for both animation resources turns off the enter and exit transitions.
        activity.overridePendingTransition(0, 0);
    }
}
