/*
 * Polls the Weex SDK's init state on message 0. Once WXSDKEngine reports it is initialized, it
 * calls registerLayoutListener(). Until then it re-sends message 0 through the activity's mHandler
 * every 100 ms. Other message codes are ignored.
 */
package com.ralririo.bclp.ui.jingjia;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.taobao.weex.WXSDKEngine;

class WeexInitHandler extends Handler {
    final WeexPageJingJiaActivity activity;

    WeexInitHandler(WeexPageJingJiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            Log.i("Main", "WXSDKEngine.isInitialized: " + WXSDKEngine.isInitialized());
            //判断SDK初始化状态，未初始化时延迟重试，初始化完成后再渲染
            if (WXSDKEngine.isInitialized()) {
                activity.registerLayoutListener();
            } else {
                Message message = activity.mHandler.obtainMessage(0);
                activity.mHandler.sendMessageDelayed(message, 100);
            }
        }

    }
}
