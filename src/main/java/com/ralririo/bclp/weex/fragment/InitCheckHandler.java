/*
 * Polls for Weex engine readiness. Each message with what 0 checks the engine: once it is
 * initialized, the fragment attaches its layout listener; otherwise another what-0 message is
 * posted 100 ms later.
 */
package com.ralririo.bclp.weex.fragment;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.taobao.weex.WXSDKEngine;

class InitCheckHandler extends Handler {
    final WeexPageManagerFragment fragment;

    InitCheckHandler(WeexPageManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            Log.i("Main", "WXSDKEngine.isInitialized: " + WXSDKEngine.isInitialized());
            if (WXSDKEngine.isInitialized()) {
                fragment.addLayoutListener();
            } else {
                // Re-posting through the fragment's initHandler keeps every pending check on the
                // handler that onDestroy clears, which ends the loop.
                Message m2 = fragment.initHandler.obtainMessage(0);
                fragment.initHandler.sendMessageDelayed(m2, 100);
            }
        }
    }
}
