/*
 * Response callback for the server time request that parses the returned timestamp string and
 * stores it as epoch milliseconds in the shared ServerClock. Any other result code, empty data,
 * parse error or request failure is only logged or ignored. In those cases the clock keeps its
 * previous value.
 */
package com.ralririo.bclp.ui.main;

import android.content.Context;
import android.text.TextUtils;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.pswandphone.bean.StringDataResult;
import com.ralririo.bclp.utils.ServerClock;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.Call;

/**
 * 获取服务器时间的回调
 */
 class ServerTimeCallback extends ResultCallback<StringDataResult> {
    final MainActivity activity;

    ServerTimeCallback(MainActivity activity, Context context, b.d.a.a.b.f httpRequest) {
        super(context, httpRequest);
        this.activity = activity;
    }

    @Override
    public void onSuccess(StringDataResult result, int id) {
        // Code 100 marks a successful response; every other code is ignored without any message.
        if (result.getCode() == 100) {
            if (!TextUtils.isEmpty(result.getData())) {
                // The pattern expects four-digit year, month, day, a space, then 24-hour hours,
                // minutes and seconds. The string is read in the China locale.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                try {
                    Date serverDate = format.parse(result.getData());
                    // getTime converts the parsed date to milliseconds since the epoch, which is
                    // the unit handed to the clock.
                    ServerClock.getInstance().setServerTime(serverDate.getTime());
                } catch (ParseException e) {
                    // A malformed time string leaves the server clock unchanged.
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        e.printStackTrace();
    }
}
