/*
 * Drives paging for the dispatch list: load-more bumps the condition's page and appends, while
 * pull-to-refresh resets the page to 1 and reloads with refresh set.
 */
package com.ralririo.bclp.ui.dispatch.fragment;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class DispatchRefreshListener implements XRecyclerView.LoadingListener {

    final DispatchBaseFragment fragment;

    DispatchRefreshListener(DispatchBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.condition.page++;
        fragment.loadData(false);
    }

    @Override
    public void onRefresh() {
        fragment.condition.page = 1;
        fragment.loadData(true);
    }
}
