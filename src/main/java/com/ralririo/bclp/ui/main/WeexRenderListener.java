/*
 * Receives render callbacks from the Weex instance. It attaches the rendered root view to the
 * activity's root panel. On a render exception it closes any loading dialog, logs the message and
 * shows it as a toast.
 */
package com.ralririo.bclp.ui.main;

import android.util.Log;
import android.view.View;

import com.ralririo.bclp.utils.ToastUtil;
import com.taobao.weex.IWXRenderListener;
import com.taobao.weex.WXSDKInstance;

class WeexRenderListener implements IWXRenderListener {
    final WeexPageManagerActivity activity;

    WeexRenderListener(WeexPageManagerActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onViewCreated(WXSDKInstance instance, View view) {
        // Without this call, the rendered page would never appear on screen.
        activity.binding.rootPanel.addView(view);
    }

    @Override
    public void onRenderSuccess(WXSDKInstance instance, int width, int height) {

    }

    @Override
    public void onRefreshSuccess(WXSDKInstance instance, int width, int height) {

    }

    @Override
    public void onException(WXSDKInstance instance, String errCode, String msg) {
        // The null check covers errors that come before initView has created the dialog.
        if (activity.loadingDialog!=null && activity.loadingDialog.isShowing()){
            activity.loadingDialog.cancel();
        }
        Log.e(activity.TAG, "onException: " + msg);
        // A null message is replaced with a fixed unknown-error text, so the toast is never empty.
        ToastUtil.showToast(activity,msg == null?"weex：未知错误！":msg);
    }

}
