/*
 * Timer tick that hops to the UI thread to refresh the bidding countdowns.
 */
package com.ralririo.bclp.ui.bidding.fragment;

import android.app.Activity;

import java.util.TimerTask;

class CountDownTask extends TimerTask {
    final BiddingBaseFragment fragment;

    CountDownTask(BiddingBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        Activity activity = fragment.getActivity();
        // After the fragment is detached, getActivity() returns null, so that tick is dropped.
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new RefreshAdapterRunnable(this));
    }
}
