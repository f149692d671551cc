/*
 * Paging for the driver list: refresh resets pageIndex to 1, load-more raises it by one, and each
 * then calls queryData with the matching refresh flag.
 */
package com.ralririo.bclp.ui.diaodu;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class SelectDriverLoadListener implements XRecyclerView.LoadingListener {
    final SelectDriverActivity activity;

    SelectDriverLoadListener(SelectDriverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.pageIndex = 1;
        activity.queryData(true);
    }

    @Override
    public void onLoadMore() {
        activity.pageIndex = activity.pageIndex + 1;
        activity.queryData(false);
    }
}
