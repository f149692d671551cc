package com.taobao.weex.common;

/**
 * Stand-in for Weex's WXRenderStrategy, written from the app's calls.
 */
public enum WXRenderStrategy {
    APPEND_ASYNC
}
