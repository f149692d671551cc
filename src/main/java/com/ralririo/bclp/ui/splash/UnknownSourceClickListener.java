/*
 * Opens the system screen for allowing unknown app sources with request code 100;
 * SplashActivity.onActivityResult then finishes the activity when that screen returns, whatever
 * the user chose.
 */
package com.ralririo.bclp.ui.splash;

import android.content.DialogInterface;
import android.content.Intent;

class UnknownSourceClickListener implements DialogInterface.OnClickListener {
    final SplashActivity activity;

    UnknownSourceClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        activity.startActivityForResult(intent, 100);
    }
}
