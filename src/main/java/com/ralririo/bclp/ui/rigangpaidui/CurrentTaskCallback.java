/*
 * Routes the user after the current-task query from RiGangPaiDuiActivity. The loading dialog is
 * closed first, the returned task is cached as JSON under "riGangCurrent", and then either
 * RiGangPaiDuiDetailActivity or RiGangSongHuoActivity is opened. The cache is emptied whenever
 * there is no usable task: no data, a code other than 100, or a failed call. Later readers of that
 * key then see an empty string rather than the task from an earlier query.
 */
package com.ralririo.bclp.ui.rigangpaidui;

import android.content.Context;

import com.ralririo.bclp.enviroment.SharedPreferenceManager;
import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.rigangpaidui.bean.RiGangCurrentResult;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.ToastUtil;
import com.google.gson.Gson;

import b.d.a.a.b.f;
import okhttp3.Call;

class CurrentTaskCallback  extends ResultCallback<RiGangCurrentResult> {
    final RiGangPaiDuiActivity activity;

    CurrentTaskCallback(RiGangPaiDuiActivity activity, Context context, f parser) {
        super(context, parser);
        this.activity = activity;
    }

    @Override
    public void onSuccess(RiGangCurrentResult data, int id) {
        DialogUtil.cancelLoading();
        if (data.getCode() == 100) {
            if (data.getData() == null) {
                // With no task, the cached "riGangCurrent" is cleared before opening
                // RiGangSongHuoActivity.
                SharedPreferenceManager.getInstance().setString("riGangCurrent", "");
                RiGangSongHuoActivity.open(activity.activityContext);
                return;
            }
            // The JSON is stored before either screen opens, so both targets can read the same
            // cached task.
            Gson gson = new Gson();
            String json = gson.toJson(data.getData());
            SharedPreferenceManager.getInstance().setString("riGangCurrent", json);
            // isCurrentTask picks the screen: true opens the queue detail, false opens
            // RiGangSongHuoActivity.
            if (data.getData().isCurrentTask())
              RiGangPaiDuiDetailActivity.open(activity.activityContext);
            else
                RiGangSongHuoActivity.open(activity.activityContext);
        }else {
            SharedPreferenceManager.getInstance().setString("riGangCurrent", "");
            ToastUtil.showToast(activity.activityContext, data.getMsg());
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        SharedPreferenceManager.getInstance().setString("riGangCurrent", "");
        e.printStackTrace();
        // The loading dialog is closed on the failure path as well as the success path.
        DialogUtil.cancelLoading();
    }
}
