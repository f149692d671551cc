/*
 * Polls whether the Weex engine is initialized, every 100 ms, using message what 0. Once it is, it
 * makes the activity add the layout listener that starts rendering.
 */
package com.ralririo.bclp.ui.main;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.taobao.weex.WXSDKEngine;

class WeexSdkReadyHandler extends Handler {
    final WeexPageManagerActivity activity;

    WeexSdkReadyHandler(WeexPageManagerActivity activity) {
        this.activity = activity;
    }
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0: {
                Log.i("Main", "WXSDKEngine.isInitialized: " + WXSDKEngine.isInitialized());
                if (WXSDKEngine.isInitialized()) {
                    activity.addLayoutListener();
                } else {
                    // The retry is posted through the activity's mHandler, which is this handler.
                    // There is no retry limit, so polling goes on until the engine reports it is
                    // initialized.
                    Message message = activity.mHandler.obtainMessage(0);
                    activity.mHandler.sendMessageDelayed(message, 100);
                }
            }
            break;
        }
    }
}
