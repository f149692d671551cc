package com.taobao.weex.common;

/**
 * Stand-in for Weex's WXImageStrategy, written from the app's calls: a type of
 * IWXImgLoaderAdapter.setImage.
 */
public class WXImageStrategy {
}
