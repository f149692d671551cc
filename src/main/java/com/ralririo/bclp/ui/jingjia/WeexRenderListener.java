/*
 * Connects Weex rendering callbacks to the bid detail screen. The created root view is appended to
 * layoutThree, and render and refresh success are ignored. An exception cancels the loading dialog
 * if it is showing, then toasts the Weex message, or a fixed fallback text when the message is
 * null.
 */
package com.ralririo.bclp.ui.jingjia;

import android.view.View;

import com.ralririo.bclp.utils.ToastUtil;
import com.taobao.weex.IWXRenderListener;
import com.taobao.weex.WXSDKInstance;

class WeexRenderListener implements IWXRenderListener {
    final WeexPageJingJiaActivity activity;

    WeexRenderListener(WeexPageJingJiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onViewCreated(WXSDKInstance instance, View view) {
        activity.binding.layoutThree.addView(view);
    }

    @Override
    public void onRenderSuccess(WXSDKInstance instance, int width, int height) {

    }

    @Override
    public void onRefreshSuccess(WXSDKInstance instance, int width, int height) {

    }

    @Override
    public void onException(WXSDKInstance instance, String errCode, String msg) {
        if (null != activity.loadingDialog && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.cancel();
        }
        ToastUtil.showToast(activity, msg == null ? "weex：未知错误！" : msg);
    }
}
