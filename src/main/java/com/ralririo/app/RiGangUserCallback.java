/*
 * On a result code of 100, stores the RiGang user in the static RiGangPaiDuiCommon.riGangUser and
 * only then calls the application's onRiGangUserLoaded, so that hook runs with the field already
 * set. Other codes do nothing, and failures only log the exception.
 */
package com.ralririo.app;

import android.content.Context;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.rigangpaidui.bean.RiGangPaiDuiCommon;
import com.ralririo.bclp.ui.rigangpaidui.bean.RiGangUserResult;

import okhttp3.Call;

class RiGangUserCallback extends ResultCallback<RiGangUserResult> {
    final BaseApplication application;

    RiGangUserCallback(BaseApplication application, Context context, b.d.a.a.b.f request) {
        super(context, request);
        this.application = application;
    }


    @Override
    public void onSuccess(RiGangUserResult result, int id) {
        if (result.getCode() == 100) {
            RiGangPaiDuiCommon.riGangUser = result.getData();
            application.onRiGangUserLoaded();
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        e.printStackTrace();
    }
}
