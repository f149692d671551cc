/*
 * Handles the reply to the driver list request for SelectDriverAct. It copies the returned drivers
 * into the activity's shared drivers list and rebinds the adapter and list view. On success it
 * acts only on result code 100. On failure it shows a network-error toast and rebinds whatever
 * drivers the activity already held.
 */
package com.ralririo.bclp.ui.dispatch;

import android.content.Context;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.dispatch.bean.DriverResult;
import com.ralririo.bclp.utils.ToastUtil;

import java.util.ArrayList;

import b.d.a.a.b.f;
import okhttp3.Call;

class DriverDataCallback extends ResultCallback<DriverResult.DataBean> {
    final SelectDriverAct activity;

    DriverDataCallback(SelectDriverAct act, Context context, f post) {
        super(context, post);
        activity = act;
    }

    @Override
    public void onSuccess(DriverResult.DataBean result, int id) {
        // Any code other than 100 leaves the list and views untouched.
        if (result.getCode() == 100) {

            // A null data payload keeps the previous drivers instead of clearing them.
            if (result.getData() != null) {
                activity.drivers.clear();
                activity.drivers.addAll(result.getData());
            }

            // With at least one driver, no-more is set so the list stops offering further pages;
            // with none, the adapter gets a fresh empty list.
            if (activity.drivers != null && activity.drivers.size() > 0) {
                activity.driverAdapter.setData(activity.drivers);
                activity.binding
                        .recyclerView.c();
                activity.binding
                        .recyclerView.b();

                activity.binding
                        .recyclerView.setNoMore(true);
            } else {
                activity.driverAdapter.setData(new ArrayList<>());
                activity.binding
                        .recyclerView.c();
                activity.binding
                        .recyclerView.b();
            }
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        e.printStackTrace();
        ToastUtil.showToast(activity.activityContext, "网络连接错误，请稍后再试");
        // Rebinds the drivers loaded earlier, so a failed refresh does not blank the list.
        activity.driverAdapter.setData(activity.drivers);
        activity.binding
                .recyclerView.c();
        activity.binding
                .recyclerView.b();

        activity.binding
                .recyclerView.setNoMore(true);
    }
}
