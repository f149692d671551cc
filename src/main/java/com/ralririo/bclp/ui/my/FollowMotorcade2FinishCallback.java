/*
 * Ends a request from FollowMotorcade2Activity. The loading dialog is closed on success and
 * failure alike. A reply shows its server message, and code 100 also finishes the screen.
 */
package com.ralririo.bclp.ui.my;

import android.content.Context;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.responseresult.Result;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.ToastUtil;

import b.d.a.a.b.f;
import okhttp3.Call;

class FollowMotorcade2FinishCallback extends ResultCallback<Result> {

    final FollowMotorcade2Activity activity;

    FollowMotorcade2FinishCallback(FollowMotorcade2Activity activity, Context context, f request) {
        super(context, request);
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        // A failure only closes the loading dialog; no message is shown and the screen stays open.
        DialogUtil.cancelLoading();
    }

    @Override
    public void onSuccess(Result response, int id) {
        DialogUtil.cancelLoading();
        ToastUtil.showToast(activity.activityContext, response.getMsg());
        if (response.getCode() == 100) {
            activity.finish();
        }
    }
}
