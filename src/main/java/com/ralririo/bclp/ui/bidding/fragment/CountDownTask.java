package com.ralririo.bclp.ui.bidding.fragment;

import java.util.TimerTask;

class CountDownTask extends TimerTask {
    final BiddingBaseFragment fragment;

    CountDownTask(BiddingBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // A detached fragment has no activity to post to, so the tick is dropped.
        if (fragment.getActivity() == null) {
            return;
        }
        // The timer runs on its own thread, so views change on the UI thread only.
        fragment.getActivity().runOnUiThread(new RefreshAdapterRunnable(this));
    }
}
