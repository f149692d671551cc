/*
 * Caches the current line-up data in the lineUpCurrent preference. With code 100 and non-null
 * data, the data is stored as JSON and a RefushLineUpTaskEvent is posted. Any other code, null
 * data or a failed call stores an empty string instead, so the preference is overwritten on every
 * outcome.
 */
package com.ralririo.app;

import android.content.Context;

import com.ralririo.bclp.enviroment.SharedPreferenceManager;
import com.ralririo.bclp.event.EventBusUtil;
import com.ralririo.bclp.event.RefushLineUpTaskEvent;
import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.lineUp.bean.LineUpCurrentResult;
import com.google.gson.Gson;

import okhttp3.Call;

class LineUpCurrentCallback extends ResultCallback<LineUpCurrentResult> {
    final BaseApplication application;

    LineUpCurrentCallback(BaseApplication application, Context context, b.d.a.a.b.f request) {
        super(context, request);
        this.application = application;
    }


    @Override
    public void onSuccess(LineUpCurrentResult result, int id) {
        if (result.getCode() == 100 && result.getData() != null) {
            // A new Gson instance serialises the data object, and the event is posted only after
            // the string is stored.
            String data_str = new Gson().toJson(result.getData());
            SharedPreferenceManager.getInstance().setString("lineUpCurrent", data_str);
            EventBusUtil.postEvent(new RefushLineUpTaskEvent());
        } else {
            SharedPreferenceManager.getInstance().setString("lineUpCurrent", "");
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        SharedPreferenceManager.getInstance().setString("lineUpCurrent", "");
        e.printStackTrace();
    }
}
