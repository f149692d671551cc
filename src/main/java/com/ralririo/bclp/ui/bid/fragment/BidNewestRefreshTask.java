/*
 * A timer task that, each time it fires, posts a CountDownTask wrapping itself to the fragment's
 * activity on the UI thread, and skips that run when the fragment has no activity.
 */
package com.ralririo.bclp.ui.bid.fragment;

import android.app.Activity;

import java.util.TimerTask;

class BidNewestRefreshTask extends TimerTask {
    final BidNewestFragment fragment;
    
    BidNewestRefreshTask (BidNewestFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void run() {
        Activity activity = fragment.getActivity();
        if(activity==null){
            // 当前界面已经被销毁
            return;
        }
        activity.runOnUiThread(new CountDownTask(this));
    }
}
