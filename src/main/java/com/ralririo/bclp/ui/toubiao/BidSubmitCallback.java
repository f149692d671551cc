package com.ralririo.bclp.ui.toubiao;

import android.content.Context;

import com.ralririo.bclp.event.EventBusUtil;
import com.ralririo.bclp.event.TouBiaoSuccessEvent;
import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.responseresult.Result;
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
        // Code 100 means success: post the tender number on the event bus, then reopen the tender
        // list.
        if(result.getCode() == 100){
            EventBusUtil.postEvent(new TouBiaoSuccessEvent(listener.activity.request.getTenderNo()));
            TouBiaoListActivity.open(listener.activity.activityContext);
        }else{
            ToastUtil.showToast(listener.activity.activityContext, result.getMsg());
        }
    }
}
