package com.ralririo.bclp.ui.jiedan.adapter;

import android.content.Context;

import com.ralririo.bclp.event.EventBusUtil;
import com.ralririo.bclp.event.JieDanResultEvent;
import com.ralririo.bclp.responseresult.Result;
import com.ralririo.bclp.utils.ToastUtil;
import com.ralririo.bclp.net.ResultCallback;

import okhttp3.Call;

/**
 * Reply handler for the updatePickNo request from submitPlan.
 */
class PlanSubmitCallback extends ResultCallback<Result> {
    final JieDanListAdapter adapter;

    PlanSubmitCallback(JieDanListAdapter jieDanListAdapter, Context c, b.d.a.a.b.f parser) {
        super(c, parser);
        adapter = jieDanListAdapter;
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        // Failure is logged and shown, then JieDanResultEvent is posted and the confirm dialog closed.
        e.printStackTrace();
        ToastUtil.showToast(adapter.context, e.toString());
        EventBusUtil.postEvent(new JieDanResultEvent());
        if (adapter.confirmDialog != null)
            adapter.confirmDialog.dismiss();
    }

    @Override
    public void onSuccess(Result response, int id) {
        // Both outcomes end the same way: toast, JieDanResultEvent, and closing the adapter's
        // current confirmDialog. The null check covers an adapter whose confirmDialog was never
        // created.
        ToastUtil.showToast(adapter.context, response.getMsg());
        EventBusUtil.postEvent(new JieDanResultEvent());
        if (adapter.confirmDialog != null)
            adapter.confirmDialog.dismiss();
    }
}
