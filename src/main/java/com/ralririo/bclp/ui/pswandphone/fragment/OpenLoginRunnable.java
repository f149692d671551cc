package com.ralririo.bclp.ui.pswandphone.fragment;

import android.app.Activity;

import com.ralririo.bclp.ui.login.LoginActivity;
import com.ralririo.bclp.utils.ActivityUtils;

/**
 * Posted by VerifyPhoneCallback and RegisterCallback one second after their success toast, so the
 * toast shows while the screen stays responsive. Running it opens the login screen.
 */
class OpenLoginRunnable implements Runnable {
    final Activity activity;

    OpenLoginRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ActivityUtils.startActivityWithTransition(activity, LoginActivity.class);
        // Finishing the hosting activity takes the fragment's screen out of the back stack.
        activity.finish();
    }
}
