/*
 * Handles the reply to MainFunctionAdapter.queryRiGangCurrent and picks which RiGang queue screen
 * to open. With code 100 and data present, the data is cached as JSON under the riGangCurrent
 * preference key, and the detail screen opens only for a current task. Null data, any other code
 * and a failure all reset the key to an empty string.
 */
package com.ralririo.bclp.ui.main.adapter;

import android.app.Activity;
import android.content.Context;

import com.ralririo.bclp.enviroment.SharedPreferenceManager;
import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.rigangpaidui.RiGangPaiDuiActivity;
import com.ralririo.bclp.ui.rigangpaidui.RiGangPaiDuiDetailActivity;
import com.ralririo.bclp.ui.rigangpaidui.bean.RiGangCurrentResult;
import com.ralririo.bclp.utils.ToastUtil;
import com.google.gson.Gson;

import b.d.a.a.b.f;
import okhttp3.Call;

class RiGangCurrentCallback extends ResultCallback<RiGangCurrentResult> {


    private final MainFunctionAdapter adapter;

    RiGangCurrentCallback(MainFunctionAdapter adapter, Context context, f parser) {
        super(context, parser);
        this.adapter = adapter;
    }

    @Override
    public void onSuccess(RiGangCurrentResult result, int id) {
        if (result.getCode() == 100) {
            if (result.getData() == null) {
                // 没有任务，清空日港排队信息
                SharedPreferenceManager.getInstance().setString("riGangCurrent", "");
                RiGangPaiDuiActivity.open((Activity) adapter.context);

            } else {
                String data = new Gson().toJson(result.getData());
                SharedPreferenceManager.getInstance().setString("riGangCurrent", data);
                if (result.getData().isCurrentTask()) {
                    RiGangPaiDuiDetailActivity.open((Activity) adapter.context);
                } else {
                    RiGangPaiDuiActivity.open((Activity) adapter.context);
                }
            }
        } else {
            // An error code opens no screen and shows the server's message as a toast.
            SharedPreferenceManager.getInstance().setString("riGangCurrent", "");
            ToastUtil.showToast(adapter.context, result.getMsg());
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        // Unlike an error code, a transport failure shows no toast; only the stack trace is
        // printed.
        SharedPreferenceManager.getInstance().setString("riGangCurrent", "");
        e.printStackTrace();
    }
}
