/*
 * Handles the reply to submitting identity without a business license, and cancels the loading
 * dialog before checking the result. On code 100 it shows the returned text or a default, sets the
 * user's verify status to "0" and clears the license flag. It then saves the user, posts an
 * IdentifySubmittedEvent and closes the activity if the fragment still has one.
 */
package com.ralririo.bclp.ui.identify.fragment;

import android.content.Context;

import b.d.a.a.b.f;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.event.EventBusUtil;
import com.ralririo.bclp.event.IdentifySubmittedEvent;
import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.identify.bean.IdentifyResult;
import com.ralririo.bclp.utils.ToastUtil;

import okhttp3.Call;

class IdentifyNoneCertificateSubmitCallback extends ResultCallback<IdentifyResult> {
    final IdentifyNoneCertificateFragment fragment;

    IdentifyNoneCertificateSubmitCallback(IdentifyNoneCertificateFragment fragment, Context context, f parser) {
        super(context,parser);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(IdentifyResult result, int id) {
        fragment.loadingDialog.cancel();

        if (result.getCode() == 100) { //请求数据成功
            ToastUtil.showToast(fragment.activity,result.getData() == null ? "提交认证信息成功" : result.getData());
            UserSession.getInstance().getUser().setVerifyStatus("0");
            // The licensed submit sets this flag to true, while this path records that the user
            // has no business license.
            UserSession.getInstance().getUser().isHaveBusiLicense = false;
            UserSession.getInstance().saveUser();
            EventBusUtil.postEvent(new IdentifySubmittedEvent());

            if (fragment.getActivity() != null) {
                fragment.getActivity().finish();
            }
        } else {
            ToastUtil.showToast(fragment.activity,result.getMsg());
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        e.printStackTrace();
        ToastUtil.showToast(fragment.activity,"网络连接错误，请稍后再试");

        fragment.loadingDialog.cancel();
    }
}
