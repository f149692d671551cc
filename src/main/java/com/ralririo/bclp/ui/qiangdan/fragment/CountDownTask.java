/*
 * Timer task that the list fragment fires every second; it hands the countdown update over to the
 * UI thread through CountDownRunnable.
 */
package com.ralririo.bclp.ui.qiangdan.fragment;

import android.app.Activity;

import java.util.TimerTask;

class CountDownTask extends TimerTask {

    final QiangDanListBaseFragment fragment;

    CountDownTask(QiangDanListBaseFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void run() {
        Activity activity = fragment.getActivity();
        // The tick is skipped while the fragment has no activity.
        if (activity == null){
            return;
        }
        activity.runOnUiThread(new CountDownRunnable(this));
    }
}
