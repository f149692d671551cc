/*
 * Caches the current RiGang data in the riGangCurrent preference. With code 100 and non-null data
 * it stores the data as Gson JSON and posts a RefushRiGangPaiDuiTaskEvent; otherwise it stores an
 * empty string.
 */
package com.ralririo.app;

import android.content.Context;

import com.ralririo.bclp.enviroment.SharedPreferenceManager;
import com.ralririo.bclp.event.EventBusUtil;
import com.ralririo.bclp.event.RefushRiGangPaiDuiTaskEvent;
import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.rigangpaidui.bean.RiGangCurrentResult;
import com.google.gson.Gson;

import okhttp3.Call;

class RiGangCurrentCallback extends ResultCallback<RiGangCurrentResult> {
    final BaseApplication application;

    RiGangCurrentCallback(BaseApplication application, Context context, b.d.a.a.b.f request) {
        super(context, request);
        this.application = application;
    }


    @Override
    public void onSuccess(RiGangCurrentResult result, int id) {
        if (result.getCode() == 100 && result.getData() != null) {
            String data_str = new Gson().toJson(result.getData());
            SharedPreferenceManager.getInstance().setString("riGangCurrent", data_str);
            // Posted only after the preference is written.
            EventBusUtil.postEvent(new RefushRiGangPaiDuiTaskEvent());
        } else {
            SharedPreferenceManager.getInstance().setString("riGangCurrent", "");
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        // Unlike the success path, a failed call only logs and leaves whatever riGangCurrent
        // already holds.
        e.printStackTrace();
    }
}
