/*
 * Handles the RiGang user reply: code 100 puts the user data in the static
 * RiGangPaiDuiCommon.riGangUser and continues with fetchDriverInfo, while a different code or a
 * failed call goes to clearRiGangCacheAndOpenMain.
 */
package com.ralririo.bclp.ui.login;

import android.content.Context;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.rigangpaidui.bean.RiGangPaiDuiCommon;
import com.ralririo.bclp.ui.rigangpaidui.bean.RiGangUserResult;

import okhttp3.Call;

/**
 * 日钢登录后的回调处理
 */
class RiGangLoginCallback extends ResultCallback<RiGangUserResult> {
    final LoginActivity activity;

    RiGangLoginCallback(LoginActivity activity, Context context, b.d.a.a.b.f httpRequest) {
        super(context, httpRequest);
        this.activity = activity;
    }

    @Override
    public void onSuccess(RiGangUserResult riGangUserResult, int i) {
        if (riGangUserResult.getCode() == 100) {
            // Static field, so later RiGang screens can read this user without it being passed
            // along.
            RiGangPaiDuiCommon.riGangUser = riGangUserResult.getData();
            activity.fetchDriverInfo();
        } else {
            activity.clearRiGangCacheAndOpenMain();
        }
    }

    /**
     * 请求失败
     */
    @Override
    public void onFailure(Call call, Exception e, int i) {
        activity.clearRiGangCacheAndOpenMain();
        e.printStackTrace();
    }
}
