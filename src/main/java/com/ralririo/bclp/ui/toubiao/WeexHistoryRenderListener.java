/*
 * Links the history screen's Weex render to its layout. The root view Weex creates is added to the
 * list container, and success and refresh events are ignored. On an exception, any showing loading
 * dialog is cancelled and the error text is toasted, or a fixed unknown-error message when that
 * text is null.
 */
package com.ralririo.bclp.ui.toubiao;

import android.view.View;

import com.ralririo.bclp.utils.ToastUtil;
import com.taobao.weex.IWXRenderListener;
import com.taobao.weex.WXSDKInstance;

class WeexHistoryRenderListener implements IWXRenderListener {
    final WeexPageTouBiaoHistoryActivity activity;

    WeexHistoryRenderListener(WeexPageTouBiaoHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onViewCreated(WXSDKInstance wxsdkInstance, View view) {
        activity.binding.listLayout.addView(view);
    }

    @Override
    public void onRenderSuccess(WXSDKInstance wxsdkInstance, int i, int i1) {

    }

    @Override
    public void onRefreshSuccess(WXSDKInstance wxsdkInstance, int i, int i1) {

    }

    @Override
    public void onException(WXSDKInstance wxsdkInstance, String s, String s1) {
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.cancel();
        }
        ToastUtil.showToast(activity, s1 == null ? "weex：未知错误！" : s1);
    }
}
