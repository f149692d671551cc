package com.ralririo.bclp.ui.toubiao;

import android.content.Context;
import android.content.Intent;

import com.ralririo.bclp.event.EventBusUtil;
import com.ralririo.bclp.event.TouBiaoSuccessEvent;
import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.responseresult.Result;
import com.ralririo.bclp.utils.ActivityUtils;
import com.ralririo.bclp.utils.ToastUtil;

import okhttp3.Call;

/**
 * Handles the bid submission result. Both outcomes re-enable the submit button that
 * BidSubmitClickListener disabled.
 */
class BidSubmitCallback extends ResultCallback<Result> {

    final BidSubmitClickListener listener;

    BidSubmitCallback(BidSubmitClickListener bidSubmitClickListener, Context context, b.d.a.a.b.f parser) {
        super(context, parser);
        listener = bidSubmitClickListener;
    }

    @Override
    public void onFailure(Call call, Exception e, int i) {
        listener.activity.binding.textFive.setEnabled(true);
        e.printStackTrace();
        ToastUtil.showToast(listener.activity.activityContext, e.getMessage());
    }

    @Override
    public void onSuccess(Result result, int i) {
        listener.activity.binding.textFive.setEnabled(true);
        // Code 100 means success: post the tender number on the event bus, then go back to the tender
        // list (the one below is brought to the front, the screens above it closing) and close this one.
        if(result.getCode() == 100){
            EventBusUtil.postEvent(new TouBiaoSuccessEvent(listener.activity.request.getTenderNo()));
            ActivityUtils.startActivityWithIntent(listener.activity, new Intent(listener.activity, TouBiaoListActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            listener.activity.finish();
        }else{
            ToastUtil.showToast(listener.activity.activityContext, result.getMsg());
        }
    }
}
