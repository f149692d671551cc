/*
 * Handles the dialog button that sends the user to the system page where this app's permission to
 * draw over other apps is granted.
 */
package com.ralririo.bclp.ui.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

class OverlaySettingsListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    OverlaySettingsListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Both arguments are ignored, so any dialog button wired to this listener opens the same
     * settings page.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // 跳转到悬浮窗权限页面; the result comes back to MainActivity's onActivityResult under
        // request code 2500.
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName()));
        activity.startActivityForResult(intent, 2500);
    }
}
