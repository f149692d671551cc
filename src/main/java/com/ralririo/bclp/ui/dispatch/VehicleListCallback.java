/*
 * Fills the vehicle selection list from a network response. On success with code 100, it replaces
 * the contents of the activity's shared vehicles list and pushes either that list or an empty one
 * to the adapter. On failure it redisplays the vehicles already held and shows a network error
 * toast.
 */
package com.ralririo.bclp.ui.dispatch;

import android.content.Context;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.dispatch.bean.VehicleResult;
import com.ralririo.bclp.utils.ToastUtil;

import java.util.ArrayList;

import okhttp3.Call;

class VehicleListCallback extends ResultCallback<VehicleResult.DataBean> {
    private final SelectVehicleAct activity;

    VehicleListCallback(SelectVehicleAct activity, Context context, b.d.a.a.b.f request) {
        super(context, request);
        this.activity = activity;
    }

    @Override
    public void onSuccess(VehicleResult.DataBean response, int code) {
        // Any other code leaves the list, the adapter and the recycler view as they were.
        if (response.getCode() == 100) {
            // Null data keeps the previous vehicles instead of clearing them.
            if (response.getData() != null) {
                activity.vehicles.clear();
                activity.vehicles.addAll(response.getData());
            }

            if(activity.vehicles != null && activity.vehicles.size() > 0) {
                activity.adapter.setData(activity.vehicles);
                activity.binding.recyclerView.c();
                activity.binding.recyclerView.b();
                // Set after a non-empty result and after a failure, but not after an empty result.
                activity.binding.recyclerView.setNoMore(true);
            } else {
                activity.adapter.setData(new ArrayList<>());
                activity.binding.recyclerView.c();
                activity.binding.recyclerView.b();
            }
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        e.printStackTrace();
        activity.adapter.setData(activity.vehicles);
        activity.binding.recyclerView.c();
        activity.binding.recyclerView.b();
        activity.binding.recyclerView.setNoMore(true);
        ToastUtil.showToast(activity,"网络连接错误，请稍后再试");
    }
}
