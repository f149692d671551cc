/*
 * Stores the user data fetched for RiGangPaiDuiActivity in the shared field
 * RiGangPaiDuiCommon.riGangUser when the code is 100. Any other code, or a failed call, leaves the
 * previous value in place. A failure only prints the trace.
 */
package com.ralririo.bclp.ui.rigangpaidui;

import android.content.Context;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.rigangpaidui.bean.RiGangPaiDuiCommon;
import com.ralririo.bclp.ui.rigangpaidui.bean.RiGangUserResult;

import b.d.a.a.b.f;
import okhttp3.Call;

class UserInfoCallback extends ResultCallback<RiGangUserResult> {
    final RiGangPaiDuiActivity activity;

    UserInfoCallback(RiGangPaiDuiActivity activity, Context context, f parser) {
        super(context, parser);
        this.activity = activity;
    }

    @Override
    public void onSuccess(RiGangUserResult data, int id) {
        if (data.getCode() == 100) {
            RiGangPaiDuiCommon.riGangUser = data.getData();
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        e.printStackTrace();
    }
}
