package com.ralririo.bclp.weex.module;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.ralririo.bclp.event.EventBusUtil;
import com.ralririo.bclp.event.WeexDaoHangEvent;
import com.ralririo.bclp.event.WeexJSCallEvent;
import com.ralririo.bclp.ui.weex.WeexReceiptPicManagerActivity;
import com.ralririo.bclp.weex.bean.WeexJSCallInfo;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.common.WXModule;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The native side of the Weex pages, registered as "event": a page calls
 * weex.requireModule('event').jsCallNative('{"type":...,"result":...,"params":...}') to reach its
 * host (types path, goBack, loadingDialog, refreshData), daoHang('{...}') to navigate to a place,
 * and uploadReceipt('url,url') to pick and upload receipt pictures, which come back as pushUpImages.
 */
public class WeexEventModule extends WXModule {

    public static final String NAME = "event";

    @JSMethod
    public void jsCallNative(String info) {
        EventBusUtil.postEvent(new WeexJSCallEvent(JSON.parseObject(info, WeexJSCallInfo.class)));
    }

    @JSMethod
    public void daoHang(String location) {
        EventBusUtil.postEvent(JSON.parseObject(location, WeexDaoHangEvent.class));
    }

    @JSMethod
    public void uploadReceipt(String urls) {
        ArrayList<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(urls)) {
            list.addAll(Arrays.asList(urls.split(",")));
        }
        WeexReceiptPicManagerActivity.open((Activity) mWXSDKInstance.getContext(), list);
    }
}
