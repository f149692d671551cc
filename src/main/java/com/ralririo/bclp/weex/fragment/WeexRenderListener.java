/*
 * Receives Weex rendering callbacks for the fragment. The created root view is added to the
 * fragment's container. On an exception, the error text is shown as a toast and any open loading
 * dialog is dismissed; refresh and render success do nothing.
 */
package com.ralririo.bclp.weex.fragment;

import android.view.View;

import com.ralririo.bclp.utils.ToastUtil;
import com.taobao.weex.IWXRenderListener;
import com.taobao.weex.WXSDKInstance;

class WeexRenderListener implements IWXRenderListener {
    final WeexPageManagerFragment fragment;

    WeexRenderListener(WeexPageManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onException(WXSDKInstance instance, String msg, String msg1) {
        // The third argument is shown, with a fixed fallback when it is null.
        ToastUtil.showToast(fragment.getActivity(),msg1==null?"weex：未知错误！":msg1) ;
        if (fragment.loadingDialog != null && fragment.loadingDialog.isShowing()) {
            fragment.loadingDialog.dismiss();
        }
    }

    @Override
    public void onRefreshSuccess(WXSDKInstance instance, int i, int i1) {

    }

    @Override
    public void onRenderSuccess(WXSDKInstance instance, int i, int i1) {

    }

    @Override
    public void onViewCreated(WXSDKInstance instance, View view) {
        // Each created view is appended; the container is not cleared first.
        fragment.binding.weexContainer.addView(view);
    }
}
