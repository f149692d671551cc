/*
 * Drives paging for the bank picker: a refresh reloads from page 1, and load-more asks for the
 * next page only while page is below totalPages.
 */
package com.ralririo.bclp.ui.my;

import android.util.Log;

import com.ralririo.bclp.utils.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

class BankSelectLoadingListener implements XRecyclerView.LoadingListener {

    final BankSelectActivity activity;

    BankSelectLoadingListener(BankSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        Log.e(activity.TAG, "onLoadMore: onRefresh");
        // The list is emptied and the adapter notified before the request is sent, so old rows
        // disappear at once.
        activity.bankList.clear();
        activity.binding.recyclerView.getAdapter().notifyDataSetChanged();
        activity.page = 1;
        activity.loadBanks(activity.page,activity.keyword);
    }

    @Override
    public void onLoadMore() {
        Log.e(activity.TAG, "onLoadMore: onLoadMore");
        // With totalPages 5 and page 4, page becomes 5 and is loaded. At page 5 no request is sent
        // and a toast is shown instead.
        if (activity.page < activity.totalPages) {
            activity.page++;
            activity.loadBanks(activity.page, activity.keyword);
        }else {
            ToastUtil.showToast(activity.activityContext,"\u6ca1\u6709\u66f4\u591a\u6570\u636e\u4e86\u54e6~");
            activity.binding.recyclerView.b();
        }

    }
}
