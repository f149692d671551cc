/*
 * Completes the accept request sent by JieDanActivity.submit. Both outcomes clear the submitting
 * flag so the submit tap works again. A failure shows the exception text. A success shows the
 * server message, posts a JieDanResultEvent and closes the screen.
 */
package com.ralririo.bclp.ui.jiedan;

import android.content.Context;

import com.ralririo.bclp.event.EventBusUtil;
import com.ralririo.bclp.event.JieDanResultEvent;
import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.responseresult.Result;
import com.ralririo.bclp.utils.ToastUtil;

import b.d.a.a.b.f;
import okhttp3.Call;

class SubmitCallback extends ResultCallback<Result> {
    final JieDanActivity activity;

    SubmitCallback(JieDanActivity activity, Context context, f parser) {
        super(context, parser);
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        activity.submitting = false;

        e.printStackTrace();
        ToastUtil.showToast(activity.activityContext, e.toString());
    }

    @Override
    public void onSuccess(Result response, int id) {
        activity.submitting = false;

        ToastUtil.showToast(activity.activityContext, response.getMsg());
        //通知更新
        EventBusUtil.postEvent(new JieDanResultEvent());
        // JieDanListActivity's handler for that event refreshes both of its list fragments.
        activity.finish();
    }
}
