/*
 * Receives render callbacks from the detail page's Weex instance: the created root view is added
 * to weexContainer, the success callbacks do nothing, and an exception closes any showing loading
 * dialog and shows the reported message as a toast.
 */
package com.ralririo.bclp.ui.qiangdan;

import android.view.View;

import com.ralririo.bclp.utils.ToastUtil;
import com.taobao.weex.IWXRenderListener;
import com.taobao.weex.WXSDKInstance;

class WeexRenderListener implements IWXRenderListener {
    final WeexPageQiangDanActivity activity;

    WeexRenderListener(WeexPageQiangDanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onViewCreated(WXSDKInstance instance, View view) {
        activity.binding.weexContainer.addView(view);
    }

    @Override
    public void onRenderSuccess(WXSDKInstance instance, int width, int height) {
    }

    @Override
    public void onRefreshSuccess(WXSDKInstance instance, int width, int height) {

    }

    @Override
    public void onException(WXSDKInstance instance, String errCode, String msg) {
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.cancel();
        }
        // A null message is replaced by a fixed fallback text.
        ToastUtil.showToast(activity, null == msg ? "weex：未知错误！" : msg);
    }
}
