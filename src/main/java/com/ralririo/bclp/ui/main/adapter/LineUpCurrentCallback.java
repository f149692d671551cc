/*
 * Handles the reply to MainFunctionAdapter.queryLineUpCurrent and decides which line-up screen to
 * open. When the code is 100 and data is present, the data is cached as JSON under the
 * lineUpCurrent preference key, and the detail screen opens only when it is a current task. Any
 * other code, or a transport failure, clears the key and shows a toast.
 */
package com.ralririo.bclp.ui.main.adapter;

import android.app.Activity;
import android.content.Context;

import com.ralririo.bclp.enviroment.SharedPreferenceManager;
import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.lineUp.LineUpActivity;
import com.ralririo.bclp.ui.lineUp.LineUpDetailActivity;
import com.ralririo.bclp.ui.lineUp.bean.LineUpCurrentResult;
import com.ralririo.bclp.utils.ToastUtil;
import com.google.gson.Gson;

import b.d.a.a.b.f;
import okhttp3.Call;

/**
 * 预约排队详情请求回调
 */

class LineUpCurrentCallback extends ResultCallback<LineUpCurrentResult> {

    private final MainFunctionAdapter adapter;

    LineUpCurrentCallback(MainFunctionAdapter adapter, Context context, f parser) {
        super(context, parser);
        this.adapter = adapter;

    }

    @Override
    public void onSuccess(LineUpCurrentResult lineUpCurrentResult, int id) {
        if (lineUpCurrentResult.getCode() == 100) {
            // Null data opens the line-up screen but leaves any lineUpCurrent value that is
            // already stored.
            if (lineUpCurrentResult.getData() == null) {
                LineUpActivity.open((Activity) adapter.context);

            } else {
                String result = new Gson().toJson(lineUpCurrentResult.getData());
                SharedPreferenceManager.getInstance().setString("lineUpCurrent", result);
                if (lineUpCurrentResult.getData().isCurrentTask()) {
                    LineUpDetailActivity.open((Activity) adapter.context);
                } else {
                    LineUpActivity.open((Activity) adapter.context);
                }
            }
        } else {
            // The key is cleared by writing an empty string, not by removing it.
            SharedPreferenceManager.getInstance().setString("lineUpCurrent", "");

            ToastUtil.showToast(adapter.context, lineUpCurrentResult.getMsg());
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        SharedPreferenceManager.getInstance().setString("lineUpCurrent", "");
        e.printStackTrace();
        ToastUtil.showToast(adapter.context, e.getMessage());
    }
}
