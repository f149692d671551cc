/*
 * Network callback for the line-up detail screen. It asks the activity to reload its data only on
 * a success reply that carries data, and only logs failures.
 */
package com.ralririo.bclp.ui.lineUp;

import android.content.Context;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.lineUp.bean.LineUpCurrentResult;

import okhttp3.Call;

class LineUpDetailCallback extends ResultCallback<LineUpCurrentResult> {
    final LineUpDetailActivity activity;

    LineUpDetailCallback(LineUpDetailActivity activity1, Context context, b.d.a.a.b.f request) {
        super(context, request);
        activity = activity1;
    }

    @Override
    public void onSuccess(LineUpCurrentResult response, int id) {
        // A reply code of 100 counts as success, and even then loadData runs only when the data is
        // present. Any other code is silently ignored.
        if (response.getCode()==100) {
            if (response.getData() != null) {
                activity.loadData();
            }
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        e.printStackTrace();
    }
}
