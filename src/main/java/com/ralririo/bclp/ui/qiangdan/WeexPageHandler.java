/*
 * Polls for Weex engine start-up on the detail page: each message with what 0 attaches the Weex
 * view once WXSDKEngine reports initialized, or else posts another what 0 message through the
 * page's mHandler 100 ms later, with no retry limit.
 */
package com.ralririo.bclp.ui.qiangdan;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.taobao.weex.WXSDKEngine;

class WeexPageHandler extends Handler {
    final WeexPageQiangDanActivity activity;

    WeexPageHandler(WeexPageQiangDanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {

            Log.i("Main", "WXSDKEngine.isInitialized: " + WXSDKEngine.isInitialized());
            if (WXSDKEngine.isInitialized()) {
                activity.attachWeexView();
            } else {
                Message m = activity.mHandler.obtainMessage(0);
                activity.mHandler.sendMessageDelayed(m, 100);
            }
        }
    }
}
