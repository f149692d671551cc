package com.ralririo.bclp.ui.splash;

import android.view.View;

import com.ralririo.app.R;
import com.ralririo.bclp.ui.splash.bean.AppUpdateResult;

/**
 * The cancel button exits when the update is forced ("1") and continues otherwise.
 * Any other button starts the download.
 */
class UpdateClickListener implements View.OnClickListener {
    final AppUpdateResult.AppUpdate update;
    final SplashActivity activity;

    UpdateClickListener(SplashActivity activity, AppUpdateResult.AppUpdate appUpdate) {
        this.activity = activity;
        update = appUpdate;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancel_btn) {
            if ("1".equals(update.getIsForceUpdate())){
                activity.exitApp();
            } else {
                activity.startSplashDelay();
            }
        } else {
            activity.downloadApk(update.getAppAddress(),update.getIsForceUpdate());
        }
        activity.dialog.cancel();
    }
}
