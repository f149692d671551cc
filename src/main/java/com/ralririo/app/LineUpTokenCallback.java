/*
 * Handles the line-up user response. On code 100 it stores the token and the bk2 value as
 * lineUpToken and lineUpKefuPhone, parses bk3 into AppConfig.topLeftLatLng, and then calls
 * onLineUpUserLoaded on the application. Any other code, or a failed call, calls
 * onLineUpUserFailed instead.
 */
package com.ralririo.app;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.ralririo.bclp.enviroment.SharedPreferenceManager;
import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.user.bean.UserForLineUpResult;
import com.ralririo.bclp.utils.AppConfig;

import okhttp3.Call;

class LineUpTokenCallback extends ResultCallback<UserForLineUpResult> {
    final BaseApplication application;

    LineUpTokenCallback(BaseApplication application, Context context, b.d.a.a.b.f request) {
        super(context, request);
        this.application = application;
    }


    @Override
    public void onSuccess(UserForLineUpResult result, int id) {
        if (result.getCode() == 100) {
            SharedPreferenceManager.getInstance().setString("lineUpToken", result.getData().getToken());
            String bk = result.getData().getBk3();
            if (!TextUtils.isEmpty(bk)) {
                // 格式: 经度,纬度
                String[] str = bk.split(",");
                // bk3 holds longitude first, so str[1] becomes the LatLng latitude and str[0] its
                // longitude; for example "120.5,30.2" gives LatLng(30.2, 120.5). A value with no
                // comma or a non-number is caught and logged, leaving topLeftLatLng unchanged.
                try {
                    AppConfig.topLeftLatLng = new LatLng(Double.parseDouble(str[1]),
                            Double.parseDouble(str[0]));
                } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
            SharedPreferenceManager.getInstance().setString("lineUpKefuPhone", result.getData().getBk2());
            application.onLineUpUserLoaded();

        } else {
            application.onLineUpUserFailed();
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        application.onLineUpUserFailed();
        e.printStackTrace();
    }
}
