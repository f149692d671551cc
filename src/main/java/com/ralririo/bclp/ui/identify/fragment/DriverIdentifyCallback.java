/*
 * Handles the reply to a driver identity query. On a code-100 reply with at least one record, the
 * first record's authentication fields are copied into the session user, the owning fragment
 * redraws its authentication view, and the user is then saved. Other codes change nothing, and a
 * network failure only prints the stack trace.
 */
package com.ralririo.bclp.ui.identify.fragment;

import android.content.Context;
import android.text.TextUtils;

import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.identify.bean.DriverIdentifyResult;

import okhttp3.Call;

class DriverIdentifyCallback extends ResultCallback<DriverIdentifyResult> {
    final DriverIdentifyDetailFragment fragment;

    DriverIdentifyCallback(DriverIdentifyDetailFragment fragment, Context context, b.d.a.a.b.f request){
        super(context, request);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(DriverIdentifyResult result, int id) {
        // Data must be non-null and non-empty before get(0) is read; records after the first are
        // ignored.
        if(result.getCode() == 100 && result.getData() != null && result.getData().size() != 0){
            DriverIdentifyResult.DataBean dataBean = result.getData().get(0);
            UserSession.getInstance().getUser().setAuthStatus(dataBean.getAuthStatus());
            UserSession.getInstance().getUser().setCardId(dataBean.getCardId());
            UserSession.getInstance().getUser().setCardPhoto(dataBean.getCardPhoto());
            UserSession.getInstance().getUser().setDriverPhoto(dataBean.getDriverPhoto());
            UserSession.getInstance().getUser().setName(dataBean.getDriverName());
            // An empty reject reason leaves any reason stored earlier in place.
            if (!TextUtils.isEmpty(dataBean.getRejectReason())) {
                UserSession.getInstance().getUser().setRejectReason(dataBean.getRejectReason());
            }
            fragment.refreshAuthView();
            UserSession.getInstance().saveUser();
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        e.printStackTrace();
    }
}
