/*
 * Handles the line-up login reply for LoginActivity. With code 100 it saves the token and the bk2
 * value, parses bk3 into AppConfig.topLeftLatLng, then goes on with fetchDriverCompanies. Any
 * other code or a failed call clears the line-up cache and falls back to fetchUserAndTasks.
 */
package com.ralririo.bclp.ui.login;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.ralririo.bclp.enviroment.SharedPreferenceManager;
import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.user.bean.UserForLineUpResult;
import com.ralririo.bclp.utils.AppConfig;

import okhttp3.Call;

class LineUpLoginCallback extends ResultCallback<UserForLineUpResult> {
    final LoginActivity activity;

    LineUpLoginCallback(LoginActivity activity, Context context, b.d.a.a.b.f httpRequest) {
        super(context, httpRequest);
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserForLineUpResult userForLineUpResult, int i) {
        if (userForLineUpResult.getCode() == 100) {
            SharedPreferenceManager.getInstance().setString("lineUpToken",
                userForLineUpResult.getData().getToken());
            String bk3 = userForLineUpResult.getData().getBk3();
            if (!TextUtils.isEmpty(bk3)) {
                // bk3 is read as "longitude,latitude": for "120.5,36.1" split gives
                // ["120.5","36.1"], and LatLng gets latitude 36.1 and longitude 120.5. A bad
                // number or a single field is logged and leaves topLeftLatLng as it was, and the
                // steps after it still run.
                String[] split = bk3.split(",");
                try {
                    AppConfig.topLeftLatLng = new LatLng(Double.parseDouble(split[1]),
                        Double.parseDouble(split[0]));
                } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
            SharedPreferenceManager.getInstance().setString("lineUpKefuPhone",
                userForLineUpResult.getData().getBk2());
            activity.fetchDriverCompanies();
        } else {
            activity.clearLineUpCache();
            activity.fetchUserAndTasks();
        }
    }

    /**
     * 请求失败
     */
    @Override
    public void onFailure(Call call, Exception e, int i) {
        activity.clearLineUpCache();
        activity.fetchUserAndTasks();
        e.printStackTrace();
    }
}
