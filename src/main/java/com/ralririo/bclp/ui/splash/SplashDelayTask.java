/*
 * Waits one second on a background thread, then calls SplashActivity.navigateToNextScreen on the
 * main thread in onPostExecute; any exception from navigation is logged, leaving the splash screen
 * up.
 */
package com.ralririo.bclp.ui.splash;

import android.os.AsyncTask;
import android.os.SystemClock;

class SplashDelayTask extends AsyncTask<Void, Void, Void> {
    final SplashActivity activity;

    SplashDelayTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(Void... params) {
        SystemClock.sleep(1000);
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        try {
            activity.navigateToNextScreen();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
