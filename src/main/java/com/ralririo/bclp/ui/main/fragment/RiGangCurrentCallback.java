/*
 * Handles the reply to a current RiGang queue request for HomePageFragment and picks the screen to
 * open. On code 100 it stores the data as JSON under riGangCurrent, then opens
 * RiGangPaiDuiDetailActivity for a current task or RiGangPaiDuiActivity otherwise. Any other code,
 * or a failed call, sets riGangCurrent to an empty string and toasts the server message or the
 * exception message.
 */
package com.ralririo.bclp.ui.main.fragment;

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
    final HomePageFragment fragment;

    RiGangCurrentCallback(HomePageFragment fragment, Context context, f httpRequest) {
        super(context, httpRequest);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(RiGangCurrentResult result, int requestCode) {
        if (result.getCode() == 100) {
            // With no data, riGangCurrent is cleared and the plain queue page opens.
            if (result.getData() == null) {
                SharedPreferenceManager.getInstance().setString("riGangCurrent", "");
                RiGangPaiDuiActivity.open(fragment.activity);
                return;
            }

            // Gson turns the data object into a string so it fits a string preference.
            String strData = new Gson().toJson(result.getData());
            SharedPreferenceManager.getInstance().setString("riGangCurrent", strData);
            // The choice of screen is read from the live result object, not from the stored JSON.
            if (result.getData().isCurrentTask()) {
                RiGangPaiDuiDetailActivity.open(fragment.activity);
            } else {
                RiGangPaiDuiActivity.open(fragment.activity);
            }
        } else {
            // The cached value is emptied before the toast, so a rejected request leaves no entry
            // from an earlier reply.
            SharedPreferenceManager.getInstance().setString("riGangCurrent", "");
            ToastUtil.showToast(fragment.activity, result.getMsg());
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int requestCode) {
        // A failed call also empties riGangCurrent, matching the rejected-code path, before the
        // exception message is shown.
        SharedPreferenceManager.getInstance().setString("riGangCurrent", "");
        ToastUtil.showToast(fragment.activity, e.getMessage());
        e.printStackTrace();
    }
}
