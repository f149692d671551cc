/*
 * Handles the response to an auto-sign request and clears the application's autoSigning flag when
 * the call finishes, whether it succeeds or fails. On a result code of 100 it posts a notification
 * dialog naming the sign order's start point and empties the stored latest_sign_order preference.
 */
package com.ralririo.app;

import android.content.Context;

import com.ralririo.bclp.enviroment.SharedPreferenceManager;
import com.ralririo.bclp.event.EventBusUtil;
import com.ralririo.bclp.event.NotifyDialogEvent;
import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.responseresult.Result;

import okhttp3.Call;

class AutoSignCallback extends ResultCallback<Result> {

    AutoSignCallback(BaseApplication application, Context context, b.d.a.a.b.f request) {
        super(context, request);
        this.application = application;
    }

    final BaseApplication application;

    @Override
    public void onFailure(Call call, Exception e, int id) {
        application.autoSigning = false;

        e.printStackTrace();
    }

    @Override
    public void onSuccess(Result result, int id) {
        if (result.getCode() == 100) {
            EventBusUtil.postEvent(new NotifyDialogEvent("自动签到成功通知", "您到" + application.signOrder.getStartPointName()
                    + "的订单自动签到成功！"));
            SharedPreferenceManager.getInstance().setString("latest_sign_order", "");
        }
        // Reset for every result code, not only 100.
        application.autoSigning = false;
    }
}
