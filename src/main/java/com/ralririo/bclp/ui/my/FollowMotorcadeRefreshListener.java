/*
 * On pull-to-refresh, calls c() on the recycler view and then reloads the fleet list. The other
 * callback, a(), does nothing.
 */
package com.ralririo.bclp.ui.my;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class FollowMotorcadeRefreshListener implements XRecyclerView.b_2 {
    final FollowMotorcadeActivity activity;

    FollowMotorcadeRefreshListener(FollowMotorcadeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.binding.recyclerView.c();
        activity.loadFleet();
    }

    @Override
    public void a() {

    }
}
