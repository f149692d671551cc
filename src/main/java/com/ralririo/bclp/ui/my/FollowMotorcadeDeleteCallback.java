/*
 * Ends an unfollow request from FollowMotorcadeActivity. The loading dialog closes in both
 * outcomes. A reply shows its message and then reloads the fleet list whatever its code, so the
 * list is fetched again even when the server refused.
 */
package com.ralririo.bclp.ui.my;

import android.content.Context;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.responseresult.Result;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.ToastUtil;

import b.d.a.a.b.f;
import okhttp3.Call;

class FollowMotorcadeDeleteCallback extends ResultCallback<Result> {

    final FollowMotorcadeActivity activity;

    FollowMotorcadeDeleteCallback(FollowMotorcadeActivity activity, Context context, f request) {
        super(context, request);
        this.activity = activity;
    }
    @Override
    public void onFailure(Call call, Exception e, int id) {
        // A failure closes the loading dialog without a message or a reload.
        DialogUtil.cancelLoading();
    }

    @Override
    public void onSuccess(Result response, int id) {
        DialogUtil.cancelLoading();
        ToastUtil.showToast(activity.activityContext, response.getMsg());
        activity.loadFleet();
    }
}
