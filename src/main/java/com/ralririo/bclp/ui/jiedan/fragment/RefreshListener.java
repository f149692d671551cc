/*
 * Connects XRecyclerView gestures to the fragment's paging. A pull resets the shared request to
 * page 1 and reloads it as a refresh. Reaching the end raises the page and appends.
 */
package com.ralririo.bclp.ui.jiedan.fragment;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class RefreshListener implements XRecyclerView.LoadingListener {
    final JieDanListBaseFragment fragment;

    RefreshListener(JieDanListBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.request.page = 1;
        fragment.loadList(true, fragment.request, false);
    }

    @Override
    public void onLoadMore() {
        // The page moves forward before the call is made; for example, page 2 becomes 3.
        fragment.request.page += 1;
        fragment.loadList(false, fragment.request, false);
    }
}
