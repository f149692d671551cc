/*
 * Turns the list view's pull gestures into paging on the fragment's shared request.
 */
package com.ralririo.bclp.ui.jingjia.fragment;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class JingJiaListLoadingListener implements XRecyclerView.LoadingListener {
    final JingJiaListBaseFragment fragment;

    JingJiaListLoadingListener(JingJiaListBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.request.page = 1;
        fragment.loadList(true, fragment.request, false);

    }

    @Override
    public void onLoadMore() {
        // Bumps the page before loading and appends the reply; for example, page 2 becomes 3.
        fragment.request.page++;
        fragment.loadList(false, fragment.request, false);
    }


}
