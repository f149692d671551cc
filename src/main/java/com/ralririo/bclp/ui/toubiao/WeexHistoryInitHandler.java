/*
 * Polls until the Weex SDK is initialized before the history screen observes its layout. A message
 * whose what is 0 checks the engine and, if the engine is not ready, posts another what-0 message
 * to the activity's mHandler 100 ms later, repeating until it is. Other what values are ignored.
 */
package com.ralririo.bclp.ui.toubiao;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.taobao.weex.WXSDKEngine;

class WeexHistoryInitHandler extends Handler {
    final WeexPageTouBiaoHistoryActivity activity;

    WeexHistoryInitHandler(WeexPageTouBiaoHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                Log.i("Main", "WXSDKEngine.isInitialized: " + WXSDKEngine.isInitialized());
                if (WXSDKEngine.isInitialized()) {
                    activity.observeLayout();
                } else {
                    msg = activity.mHandler.obtainMessage(0);
                    activity.mHandler.sendMessageDelayed(msg, 100);
                }
                break;
            default:
                break;
        }
    }
}
