/*
 * Receives the fleet list for FollowMotorcade2Activity. On success the data replaces motocades and
 * is handed to the adapter. On failure the exception message is shown and the previous list stays.
 */
package com.ralririo.bclp.ui.my;

import android.content.Context;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.my.bean.MotocadeResult;
import com.ralririo.bclp.utils.ToastUtil;

import b.d.a.a.b.f;
import okhttp3.Call;

class FollowMotorcade2DataCallback extends ResultCallback<MotocadeResult> {

    final FollowMotorcade2Activity activity;

    FollowMotorcade2DataCallback(FollowMotorcade2Activity activity, Context context, f request) {
        super(context, request);
        this.activity = activity;
    }

    @Override
    public void onSuccess(MotocadeResult response, int id) {
        // The response code is not checked here; the data is used exactly as returned.
        activity.motocades = response.getData();
        activity.adapter.setData(activity.motocades);
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        ToastUtil.showToast(activity.activityContext, e.getMessage());
    }
}
