/*
 * Network callback that fills the paged line-up history list. On a refresh it replaces the
 * activity's historyList with page one, and on load-more it appends the new page. Each outcome
 * rebinds the adapter to historyList and updates the XRecyclerView's no-more flag. The isRefresh
 * flag is fixed per request by whoever builds the callback.
 */
package com.ralririo.bclp.ui.lineUp;

import android.content.Context;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.lineUp.bean.HistoryResult;
import com.ralririo.bclp.utils.ToastUtil;

import okhttp3.Call;

class LineUpHistoryCallback extends ResultCallback<HistoryResult> {
    final LineUpHistoryActivity activity;
    final boolean isRefresh;

    LineUpHistoryCallback(LineUpHistoryActivity activity1, Context context, b.d.a.a.b.f request, boolean isRefresh1) {
        super(context, request);
        activity = activity1;
        isRefresh = isRefresh1;
    }

    @Override
    public void onSuccess(HistoryResult response, int id) {
        if (response.getCode() == 100) {
            if (response.getData() != null && response.getData().getData()!=null) {
                // A refresh clears the old entries before appending, so page one replaces the list
                // instead of stacking on stale rows.
                if (isRefresh) {
                    activity.historyList.clear();
                    activity.binding.recyclerView.c();
                }
                activity.binding.recyclerView.b();
                // A page shorter than 30 entries is the last one
                if (response.getData().getData().size()<30){
                    activity.binding.recyclerView.setNoMore(true);
                }
                activity.historyList.addAll(response.getData().getData());
                activity.adapter.setData(activity.historyList);
            }
            else {
                activity.adapter.setData(activity.historyList);
                activity.binding.recyclerView.c();
                activity.binding.recyclerView.b();
                activity.binding.recyclerView.setNoMore(true);
            }
        }
        else{
            activity.adapter.setData(activity.historyList);
            activity.binding.recyclerView.c();
            activity.binding.recyclerView.b();
            activity.binding.recyclerView.setNoMore(true);
            ToastUtil.showToast(activity.activityContext, response.getMsg());
        }
        }

    /**
     * Network failure keeps the current list and turns on no-more. It shows a fixed toast asking
     * the user to retry later because of a connection error.
     */
    @Override
    public void onFailure(Call call, Exception e, int id) {
        e.printStackTrace();
        activity.adapter.setData(activity.historyList);
        activity.binding.recyclerView.c();
        activity.binding.recyclerView.b();
        activity.binding.recyclerView.setNoMore(true);
        ToastUtil.showToast(activity.activityContext, "网络连接错误，请稍后再试");
    }
}
