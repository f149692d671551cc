/*
 * Callback base that closes the loading dialog on every outcome. A failure whose message contains
 * "401", or a result whose code is 102, becomes a toast and a ReloginEvent. Anything else is
 * handed to onFailure or onSuccess, and exceptions thrown by those two hooks are printed and
 * swallowed.
 */
package com.ralririo.bclp.net;

import android.content.Context;

import com.ralririo.bclp.event.EventBusUtil;
import com.ralririo.bclp.event.ReloginEvent;
import com.ralririo.bclp.responseresult.Result;
import com.ralririo.bclp.utils.DebugLog;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.ToastUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public abstract class ResultCallback<T extends Result> extends b.d.a.a.b.e<T> {

    private Context context;

    public ResultCallback(Context context, b.d.a.a.b.f request) {
        super(request);
        this.context = context;
    }

    @Override
    public T a(Response response, int id) throws IOException {
        // Passes straight through to the superclass.
        return super.a(response, id);
    }

    @Override
    public void a(Call call, Exception e, int id) {
        DialogUtil.cancelLoading();
        // Matches "401" anywhere in the message; the toast says the login has expired, and
        // onFailure is not called.
        if (e.getMessage() != null && e.getMessage().contains("401")) {
            ToastUtil.showToast(context, "登录已过期，请重新登录！");
            EventBusUtil.postEvent(new ReloginEvent());
            return;
        }
        try {
            onFailure(call, e, id);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        DebugLog.verbose("query fail:" + e.getMessage());
    }

    @Override
    public void a(T response, int id) {
        DialogUtil.cancelLoading();
        // A null result only closes the dialog; neither hook is called.
        if (response == null) {
            return;
        }
        // Code 102 toasts the server's message, posts a ReloginEvent and skips onSuccess.
        if (response.getCode() == 102) {
            ToastUtil.showToast(context, response.getMsg());
            EventBusUtil.postEvent(new ReloginEvent());
            return;
        }
        try {
            onSuccess(response, id);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 请求失败
     */
    public abstract void onFailure(Call call, Exception e, int id);

    /**
     * 请求成功
     */
    public abstract void onSuccess(T response, int id);

}
