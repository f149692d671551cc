/*
 * Handles the reply to a current line-up request made for HomePageFragment and decides which
 * line-up screen to open. A code of 100 with data caches that data as JSON under lineUpCurrent,
 * then opens LineUpDetailActivity when it is a current task and LineUpActivity otherwise. Any
 * other code, or a failed call, sets lineUpCurrent to an empty string and shows a toast.
 */
package com.ralririo.bclp.ui.main.fragment;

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

class LineUpCurrentCallback extends ResultCallback<LineUpCurrentResult> {
    final HomePageFragment fragment;

    LineUpCurrentCallback(HomePageFragment fragment, Context context, f httpRequest) {
        super(context, httpRequest);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(LineUpCurrentResult lineUpCurrentResult, int requestCode) {
        if (lineUpCurrentResult.getCode() == 100) {
            // Code 100 without data opens the plain line-up page and leaves any earlier
            // lineUpCurrent value in place, unlike the other non-detail paths.
            if (lineUpCurrentResult.getData() == null) {
                LineUpActivity.open(fragment.activity);
                return;
            }

            // Gson serialises the data object so it can be kept in a string preference.
            String data = new Gson().toJson(lineUpCurrentResult.getData());
            SharedPreferenceManager.getInstance().setString("lineUpCurrent", data);
            if (lineUpCurrentResult.getData().isCurrentTask()) {
                LineUpDetailActivity.open(fragment.activity);
            } else {
                LineUpActivity.open(fragment.activity);
            }
        } else {
            SharedPreferenceManager.getInstance().setString("lineUpCurrent", "");
            ToastUtil.showToast(fragment.activity, lineUpCurrentResult.getMsg());
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int requestCode) {
        SharedPreferenceManager.getInstance().setString("lineUpCurrent", "");
        e.printStackTrace();
        ToastUtil.showToast(fragment.activity, e.getMessage());
    }
}
