package com.ralririo.bclp.ui.splash;

import android.view.View;

import com.ralririo.app.R;
import com.ralririo.bclp.event.ExitAppEvent;
import com.ralririo.bclp.utils.NetworkUtil;

import de.greenrobot.event.EventBus;

/**
 * Click handler for the no-network dialog. The cancel button posts the exit event, and any other
 * button opens network settings.
 */
class NoNetworkClickListener implements View.OnClickListener {
    final SplashActivity activity;

    NoNetworkClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            if (v.getId() == R.id.cancel_btn) {
                EventBus.getDefault().post(new ExitAppEvent(true));
            } else {
                NetworkUtil.openSettings(activity);
            }
            // Any exception, including one from cancelling the dialog, is only logged.
            activity.dialog.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
