package com.ralririo.bclp.ui.lineUp;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Positive button of the overlay permission dialog: opens the overlay settings; the result comes
 * back to LineUpDetailActivity's onActivityResult under request code 2500.
 */
class GoSettingsListener implements DialogInterface.OnClickListener {
    final LineUpDetailActivity activity;

    GoSettingsListener(LineUpDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName()));
        activity.startActivityForResult(intent, 2500);
    }
}
