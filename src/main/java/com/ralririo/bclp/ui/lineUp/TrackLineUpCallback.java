/*
 * Handles the vehicle track response for TrackLineUpActivity. Code 100 with non-null data stores
 * the list in trackInfos and passes it to showTrack. Null data, any other code, or a network
 * failure calls noLoactionData instead. A failure also prints the stack trace and shows a
 * network-error toast first.
 */
package com.ralririo.bclp.ui.lineUp;

import android.content.Context;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.lineUp.bean.CarTrackResult;
import com.ralririo.bclp.utils.ToastUtil;

import okhttp3.Call;

class TrackLineUpCallback extends ResultCallback<CarTrackResult> {
    final TrackLineUpActivity activity;

    TrackLineUpCallback(TrackLineUpActivity activity, Context context, b.d.a.a.b.f httpRequest) {
        super(context, httpRequest);
        this.activity = activity;
    }

    @Override
    public void onSuccess(CarTrackResult result, int i) {
        if (result.getCode() == 100) {
            if (result.getData() != null) {
                activity.trackInfos = result.getData();
                activity.showTrack(activity.trackInfos);
            } else {
                activity.noLoactionData();
            }
        } else {
            activity.noLoactionData();
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int i) {
        e.printStackTrace();
        ToastUtil.showToast(activity.activityContext, "网络连接错误，请稍后再试");
        activity.noLoactionData();
    }
}
