/*
 * Receives the followed fleet list for FollowMotorcadeActivity. A reply replaces motorcades and
 * refreshes the adapter without checking the code. A failure shows the exception message and keeps
 * the old list.
 */
package com.ralririo.bclp.ui.my;

import android.content.Context;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.my.bean.MotocadeResult;
import com.ralririo.bclp.utils.ToastUtil;

import b.d.a.a.b.f;
import okhttp3.Call;

class FollowMotorcadeListCallback extends ResultCallback<MotocadeResult> {

    final FollowMotorcadeActivity activity;

    FollowMotorcadeListCallback(FollowMotorcadeActivity activity, Context context, f request) {
        super(context, request);
        this.activity = activity;
    }

    @Override
    public void onSuccess(MotocadeResult response, int id) {
        // The list is kept on the activity because CancelFollowClickListener reads the company id
        // from it by row position.
        activity.motorcades = response.getData();
        activity.adapter.setData(activity.motorcades);
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        ToastUtil.showToast(activity.activityContext, e.getMessage());
    }
}
