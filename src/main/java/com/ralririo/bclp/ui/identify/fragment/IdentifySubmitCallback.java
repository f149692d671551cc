/*
 * Handles the reply to a driver identity submission from DriverIdentifyFragment. On code 100 it
 * shows the server's message or a default, sets the session user's auth status to "RZZT20" and
 * saves the user. It then notifies the fragment's callback, or posts an IdentifySubmittedEvent
 * when none is set, and finishes the host activity. Any other code shows the server message.
 */
package com.ralririo.bclp.ui.identify.fragment;

import android.app.Activity;
import android.content.Context;

import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.event.EventBusUtil;
import com.ralririo.bclp.event.IdentifySubmittedEvent;
import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.identify.bean.IdentifyResult;
import com.ralririo.bclp.utils.ToastUtil;

import okhttp3.Call;

class IdentifySubmitCallback extends ResultCallback<IdentifyResult> {
    final DriverIdentifyFragment fragment;

    IdentifySubmitCallback(DriverIdentifyFragment fragment, Context context, b.d.a.a.b.f request) {
        super(context, request);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(IdentifyResult result, int id) {
        // The confirm button is enabled again on every response, success or not, and also on
        // network failure.
        fragment.binding.confirmButton.setEnabled(true);
        if (result.getCode() == 100) {
            ToastUtil.showToast(fragment.activity, result.getData() == null ? "提交认证信息成功" : result.getData());
            UserSession.getInstance().getUser().setAuthStatus("RZZT20");
            UserSession.getInstance().saveUser();
            if (fragment.callback != null) {
                fragment.callback.onPhotoSelected();
            } else {
                EventBusUtil.postEvent(new IdentifySubmittedEvent());
            }
            // getActivity may return null once the fragment is detached, so finish runs only when
            // an activity is present.
            Activity activity = fragment.getActivity();
            if (activity != null) {
                activity.finish();
            }
        } else {
            ToastUtil.showToast(fragment.activity, result.getMsg());
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        e.printStackTrace();
        ToastUtil.showToast(fragment.activity, "网络连接错误，请稍后再试");
        fragment.binding.confirmButton.setEnabled(true);
    }
}
