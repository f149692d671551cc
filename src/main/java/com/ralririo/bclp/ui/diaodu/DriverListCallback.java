/*
 * Applies one page of drivers to SelectDriverActivity's shared driverList and list view. A refresh
 * clears the list before appending, a load-more only appends, and a short page marks the end of
 * the data. Every outcome, including failure, ends by handing driverList to driverAdapter.b.
 */
package com.ralririo.bclp.ui.diaodu;

import android.content.Context;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.diaodu.bean.DiaoDuDriverResult;
import com.ralririo.bclp.utils.ToastUtil;

import b.d.a.a.b.f;
import okhttp3.Call;

class DriverListCallback extends ResultCallback<DiaoDuDriverResult> {
    final SelectDriverActivity activity;
    final boolean refresh;

    DriverListCallback(SelectDriverActivity activity, Context context, f request, boolean refresh) {
        super(context, request);
        this.activity = activity;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(DiaoDuDriverResult response, int id) {
        // Runs before the code check, so a refresh scrolls to the top even when the response is an
        // error.
        if (refresh) {
            // RecyclerView重置到第一个位置
            activity.viewBinding.recyclerView.scrollToPosition(0);
        }
        if (response.getCode() == 100) {
            if (refresh) {
                activity.driverList.clear();
                activity.viewBinding.recyclerView.c();
            }
            // With code 100 but null data, nothing is appended, yet the adapter still receives the
            // current list.
            if (response.getData() != null) {
                activity.viewBinding.recyclerView.b();
                // 不足一页时没有更多数据
                if (response.getData().getData().size() < activity.pageSize) {
                    activity.viewBinding.recyclerView.setNoMore(true);
                }
                activity.driverList.addAll(response.getData().getData());
            }
        } else {
            // Any code other than 100 leaves driverList untouched, turns off load-more and toasts
            // the server's message.
            activity.viewBinding.recyclerView.c();
            activity.viewBinding.recyclerView.b();
            activity.viewBinding.recyclerView.setNoMore(true);
            ToastUtil.showToast(activity.activityContext, response.getMsg());
        }
        activity.driverAdapter.b(activity.driverList);
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        e.printStackTrace();
        ToastUtil.showToast(activity.activityContext, "网络连接错误，请稍后再试");
        // The list is passed back unchanged, so a failed load-more keeps the rows already in
        // driverList.
        activity.driverAdapter.b(activity.driverList);
        activity.viewBinding.recyclerView.c();
        activity.viewBinding.recyclerView.b();
        activity.viewBinding.recyclerView.setNoMore(true);
    }

}
