/*
 * Handles the reply to the driverCheckIn request sent from JieDanListAdapter.onDistanceSearched.
 * On success it shows the server's message and posts JieDanResultEvent; on failure it logs the
 * error and shows a toast.
 */
package com.ralririo.bclp.ui.jiedan.adapter;

import android.content.Context;

import com.ralririo.bclp.event.EventBusUtil;
import com.ralririo.bclp.event.JieDanResultEvent;
import com.ralririo.bclp.responseresult.Result;
import com.ralririo.bclp.utils.ToastUtil;
import com.ralririo.bclp.net.ResultCallback;

import okhttp3.Call;

class CheckInCallback extends ResultCallback<Result> {
    final JieDanListAdapter adapter;

    CheckInCallback(JieDanListAdapter jieDanListAdapter, Context c, b.d.a.a.b.f parser) {
        super(c, parser);
        adapter = jieDanListAdapter;
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        // Failure is logged and the driver is told the check-in did not go through.
        e.printStackTrace();
        ToastUtil.showToast(adapter.context, "网络连接错误，请稍后再试");
    }

    @Override
    public void onSuccess(Result response, int id) {
        // The message is shown and the event posted without checking any status inside Result, so
        // every reply that reaches onSuccess is treated alike.
        ToastUtil.showToast(adapter.context, response.getMsg());
        EventBusUtil.postEvent(new JieDanResultEvent());
    }
}
