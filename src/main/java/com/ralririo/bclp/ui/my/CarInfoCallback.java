package com.ralririo.bclp.ui.my;

import android.content.Context;
import android.view.View;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.my.bean.CarInfoResult;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.ToastUtil;

import b.d.a.a.b.f;
import okhttp3.Call;

/**
 * One page of the user's vehicles for CarManagerActivity: page 1 replaces the list, later pages
 * append, and a page shorter than pageSize ends load-more.
 */
class CarInfoCallback extends ResultCallback<CarInfoResult> {
    final CarManagerActivity activity;

    CarInfoCallback(CarManagerActivity activity, Context context, f request, boolean isLoadingDialog) {
        super(context, request);
        this.activity = activity;
        // The base class closes the loading dialog on every outcome.
        if (isLoadingDialog) {
            DialogUtil.showLoading(context, "加载中...");
        }
    }

    @Override
    public void onSuccess(CarInfoResult result, int id) {
        activity.binding.recyclerView.c();
        activity.binding.recyclerView.b();
        if (result.getCode() != 100) {
            ToastUtil.showToast(activity.activityContext, result.getMsg());
            // A failed page steps back so the next load-more asks for it again.
            if (activity.page > 1) {
                activity.page--;
            }
            return;
        }
        if (activity.page == 1) {
            activity.cars.clear();
        }
        if (result.getData() != null && result.getData().getData() != null && result.getData().getData().getData() != null) {
            activity.cars.addAll(result.getData().getData().getData());
            activity.binding.recyclerView.setNoMore(result.getData().getData().getData().size() < activity.pageSize);
        }
        activity.binding.emptyText.setVisibility(activity.cars.isEmpty() ? View.VISIBLE : View.GONE);
        activity.carAdapter.setData(activity.cars);
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        ToastUtil.showToast(activity.activityContext, "网络连接错误，请稍后再试");
        activity.binding.recyclerView.c();
        activity.binding.recyclerView.b();
        // A failed page steps back so the next load-more asks for it again.
        if (activity.page > 1) {
            activity.page--;
        }
    }
}
