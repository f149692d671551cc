/*
 * Reply handler for the updateScheduledTime request built by ArrivalTimePickerListener. On success
 * it shows the server message and posts JieDanResultEvent; on failure it only logs, with no toast
 * and no event. It reaches the context through the listener's adapter.
 */
package com.ralririo.bclp.ui.jiedan.adapter;

import android.content.Context;

import com.ralririo.bclp.event.EventBusUtil;
import com.ralririo.bclp.event.JieDanResultEvent;
import com.ralririo.bclp.responseresult.Result;
import com.ralririo.bclp.utils.ToastUtil;
import com.ralririo.bclp.net.ResultCallback;

import okhttp3.Call;

class ScheduleSubmitCallback extends ResultCallback<Result> {
    final ArrivalTimePickerListener parent;

    ScheduleSubmitCallback(ArrivalTimePickerListener arrivalTimePickerListener, Context c, b.d.a.a.b.f parser) {
        super(c, parser);
        parent = arrivalTimePickerListener;
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        e.printStackTrace();
    }

    @Override
    public void onSuccess(Result response, int id) {
        ToastUtil.showToast(parent.adapter.context, response.getMsg());
        EventBusUtil.postEvent(new JieDanResultEvent());
    }
}
