/*
 * Answers XRecyclerView loading events for IndexFragment: refresh is left empty and load-more adds
 * sample items after a delay.
 */
package com.ralririo.bclp.ui.main.fragment;

import android.os.Handler;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class XRecyclerViewRefreshListener implements XRecyclerView.LoadingListener {
    final IndexFragment fragment;

    XRecyclerViewRefreshListener(IndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        // new Handler() binds to the calling thread's Looper, so MockBiddingRunnable runs on that
        // thread 3000 ms later.
        new Handler().postDelayed(new MockBiddingRunnable(this), 3000L);
    }
}
