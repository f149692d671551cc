/*
 * On a successful server-time response, parses the returned text and stores it in ServerClock as
 * epoch milliseconds. An empty payload, a code other than 100, a parse error or a failed request
 * leave the clock unchanged; errors are only logged.
 */
package com.ralririo.bclp.ui.splash;

import android.content.Context;
import android.text.TextUtils;

import b.d.a.a.b.f;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.pswandphone.bean.StringDataResult;
import com.ralririo.bclp.utils.ServerClock;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.Call;

class ServerTimeCallback extends ResultCallback<StringDataResult> {
    final SplashActivity activity;

    ServerTimeCallback(SplashActivity activity, Context context, f parser) {
        super(context, parser);
        this.activity = activity;
    }

    @Override
    public void onSuccess(StringDataResult response, int id) {
        if (response.getCode() == 100 && !TextUtils.isEmpty(response.getData())) {
            // No time zone is set on the format, so the text is read in the device's default zone
            // and the stored milliseconds depend on that setting.
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            Date date;
            try {
                date = dateFormat.parse(response.getData());
                long time = date.getTime();
                ServerClock.getInstance().setServerTime(time);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        e.printStackTrace();
    }
}
