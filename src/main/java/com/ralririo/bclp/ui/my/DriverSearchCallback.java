/*
 * Fills AddDriverActivity's driver list from a search reply, closing the loading dialog on every
 * outcome. A code of 100 replaces the activity's drivers list with the returned data and hands it
 * to driverAdapter. Other codes show the server message, and a network failure shows a fixed error
 * toast.
 */
package com.ralririo.bclp.ui.my;

import android.content.Context;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.my.bean.DriverInfoResult;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.ToastUtil;

import okhttp3.Call;

class DriverSearchCallback extends ResultCallback<DriverInfoResult> {
    final AddDriverActivity activity;

    DriverSearchCallback(AddDriverActivity activity, Context context, b.d.a.a.b.f request) {
        super(context, request);
        this.activity = activity;
    }

    @Override
    public void onSuccess(DriverInfoResult result, int id) {
        DialogUtil.cancelLoading();
        if (result.getCode() == 100) {
            // Clearing first means a reply with null data leaves an empty list rather than the
            // previous search's rows.
            activity.drivers.clear();
            if (result.getData() != null) {
                activity.drivers.addAll(result.getData());
                activity.driverAdapter.setData(activity.drivers);
            } else {
                activity.driverAdapter.setData(activity.drivers);
                ToastUtil.showToast(activity.activityContext, "未搜索到匹配数据");
            }
        } else {
            ToastUtil.showToast(activity.activityContext, result.getMsg());
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        e.printStackTrace();
        ToastUtil.showToast(activity.activityContext, "网络连接错误，请稍后再试");
        DialogUtil.cancelLoading();
    }
}
