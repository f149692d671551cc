/*
 * Handles the reply to a current-task request for the detail activity. On code 100 with non-null
 * data, it puts the task on the activity and caches it as JSON in preferences. It may then compute
 * a distance from a saved location and either request an estimated time or clear it. Last, it
 * rebinds the task view. Other codes, null data and network failures change nothing; failures are
 * only printed.
 */
package com.ralririo.bclp.ui.rigangpaidui;

import android.content.Context;
import android.text.TextUtils;

import com.ralririo.bclp.enviroment.SharedPreferenceManager;
import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.rigangpaidui.bean.RiGangCurrentResult;
import com.ralririo.bclp.ui.rigangpaidui.service.TaskApi;
import com.google.gson.Gson;

import b.d.a.a.b.f;
import okhttp3.Call;

class CurrentDetailCallback extends ResultCallback<RiGangCurrentResult> {
    final RiGangPaiDuiDetailActivity activity;
    /**
     * When false, a task that needs an estimated time triggers no request, and the estimated-time
     * text and its preference key are left as they were.
     */
    final boolean acquireTime;

    CurrentDetailCallback(RiGangPaiDuiDetailActivity activity, Context context, f request, boolean acquireTime) {
        super(context, request);
        this.activity = activity;
        this.acquireTime = acquireTime;
    }

    @Override
    public void onSuccess(RiGangCurrentResult result, int id) {
        if (result.getCode() == 100) {
            if (result.getData() != null) {
                activity.currentTask = result.getData();
                String json = new Gson().toJson(activity.currentTask);
                // The cached copy is overwritten with this response's data before any view work
                // runs.
                SharedPreferenceManager.getInstance().setString("riGangCurrent", json);

                if (activity.currentTask.canQueue()) {
                    // Last known location is stored as "latitude,longitude"
                    String locationStr = SharedPreferenceManager.getInstance().getString("locationLineUp");
                    if (!TextUtils.isEmpty(locationStr)) {
                        String[] ary = locationStr.split(",");
                        try {
                            // A number that fails to parse is printed and skips only the distance
                            // update; the estimated-time step and view binding still run.
                            activity.calculateDistance(Double.parseDouble(ary[0]), Double.parseDouble(ary[1]));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                }


                if (activity.currentTask.isNeedAcquireEstimatedTime()) {
                    if (acquireTime) {
                        TaskApi.requestTask(activity.activityContext, activity.currentTask.getTaskId(), new EstimatedTimeCallback(this));
                    }
                } else {
                    // Tasks that need no estimate get an empty label and the string "0" under this
                    // key; the request branch leaves the key untouched.
                    activity.binding.tvEstimatedTime.setText("");
                    SharedPreferenceManager.getInstance().setString("key_acquire_eastimated_time", "0");
                }

                // This runs after both branches above, so the view always reads the newly stored
                // task.
                activity.bindTaskView();
            }
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        e.printStackTrace();
    }
}
