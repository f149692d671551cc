package com.taobao.weex.common;

import com.taobao.weex.WXSDKInstance;

/**
 * Stand-in for Weex's WXModule, written from the app's module: a native module a page calls; it
 * gets the calling page's instance.
 */
public abstract class WXModule {
    public WXSDKInstance mWXSDKInstance;
}
